/*
 * Holds one set of temporary S3 credentials together with the bucket, region, authorized path and
 * download URL prefix, and gives the key pair and session token to the AWS SDK through
 * AWSSessionCredentials. Values come either from a JSON object parsed by UploadToken or from the
 * setters after the no-argument constructor. Every field is lateinit, so reading one that was
 * never assigned throws UninitializedPropertyAccessException.
 */
package com.zaldanor.android.s3uploader.s3

import com.amazonaws.auth.AWSSessionCredentials
import com.zaldanor.android.s3uploader.api.storage.UploadToken
import com.zaldanor.utils.stability.LogUtils
import org.json.JSONObject

class AWSSessionCredentialsImpl : AWSSessionCredentials {

    private lateinit var awsAccessKey: String
    private lateinit var awsSecretKey: String
    private lateinit var sessionToken: String
    private lateinit var authorizedPath: String

    lateinit var awsBucket: String
    lateinit var awsRegion: String
    lateinit var downloadUrlPrefix: String

    constructor()

    /**
     * Copies all seven values from the parsed UploadToken, so every property is initialized once
     * this constructor returns.
     */
    constructor(json: JSONObject) : this() {
        val uploadToken = UploadToken(json)
        this.awsAccessKey = uploadToken.accessKeyId
        this.awsSecretKey = uploadToken.accessKeySecret
        this.sessionToken = uploadToken.securityToken
        this.awsBucket = uploadToken.bucket
        this.awsRegion = uploadToken.region
        this.authorizedPath = uploadToken.authorizedPath
        this.downloadUrlPrefix = uploadToken.downloadUrlPrefix
    }

    override fun getAWSAccessKeyId(): String {
        LogUtils.d("S3 is using Access Key Id: \n" + awsAccessKey)
        return awsAccessKey
    }

    fun setAwsAccessKey(awsAccessKey: String) {
        this.awsAccessKey = awsAccessKey
    }

    /**
     * Logs only that the secret key is being read, not its value.
     */
    override fun getAWSSecretKey(): String {
        LogUtils.d("S3 is using Secret Key Id")
        return awsSecretKey
    }

    fun setAwsSecretKey(awsSecretKey: String) {
        this.awsSecretKey = awsSecretKey
    }

    override fun getSessionToken(): String {
        return sessionToken
    }

    fun setSessionToken(sessionToken: String) {
        this.sessionToken = sessionToken
    }

    fun getAuthorizedPath(): String {
        return authorizedPath
    }
}
