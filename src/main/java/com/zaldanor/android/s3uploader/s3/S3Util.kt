package com.zaldanor.android.s3uploader.s3

import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.services.s3.AmazonS3Client
import com.zaldanor.base.repository.ConfigRepository
import com.zaldanor.utils.UtilsApp
import com.zaldanor.utils.stability.LogUtils
import org.json.JSONObject
import java.util.UUID

/**
 * Holds the upload credentials the server hands out (GetAwsCredentialMessage) and builds the S3
 * transfers with them. Not ready until the first credentials have arrived.
 */
class S3Util private constructor() {

    @Volatile
    private var credentialProvider: S3CredentialProvider? = null

    /** Where files are put: the endpoint named with the credentials, else S3's own. */
    @Volatile
    private var endpoint: String = S3Config.END_POINT

    fun updateAwsCredentials() {
        ConfigRepository.instance.getAwsCredential().subscribe({ resource ->
            val token = resource.data?.uploadToken ?: return@subscribe
            val json = JSONObject(token)
            val credentials = AWSSessionCredentialsImpl(json)
            endpoint = json.optString("endpoint", S3Config.END_POINT)
            // The server hands out one token, for item and support uploads alike.
            credentialProvider = S3CredentialProvider(credentials, credentials)
        }, {
            LogUtils.e(TAG, "Getting the upload credentials failed: ${it.message}")
        })
    }

    fun isReady(): Boolean = credentialProvider != null

    fun setUploadType(uploadType: S3CredentialProvider.AWSUploadType) {
        credentialProvider?.uploadType = uploadType
    }

    private fun credentials(): AWSSessionCredentialsImpl =
        credentialProvider!!.credentials as AWSSessionCredentialsImpl

    /** A new key under the path the credentials may write to. */
    fun getObjectKey(): String =
        credentials().getAuthorizedPath().trimEnd('*', '/') + "/" + UUID.randomUUID() + ".jpg"

    fun getTransferUtility(): TransferUtility {
        val s3 = AmazonS3Client(credentialProvider)
        s3.setEndpoint(endpoint)
        return TransferUtility.builder()
            .context(UtilsApp.getApp())
            .s3Client(s3)
            .defaultBucket(credentials().awsBucket)
            .build()
    }

    fun getAccessUrl(objectKey: String): String =
        credentials().downloadUrlPrefix.trimEnd('/') + "/" + objectKey

    companion object {
        private const val TAG = "S3Util"
        private val instance = S3Util()

        @JvmStatic
        fun getInstance(): S3Util = instance
    }
}
