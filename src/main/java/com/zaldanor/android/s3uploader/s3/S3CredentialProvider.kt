/*
 * Gives the AWS SDK one of two credential sets, chosen by uploadType: item credentials for
 * UPLOAD_ITEM and support credentials for UPLOAD_SUPPORT, which is the default. Both sets are
 * private lateinit fields with no setter, so getCredentials throws after the no-argument
 * constructor.
 */
package com.zaldanor.android.s3uploader.s3

import com.amazonaws.auth.AWSCredentials
import com.amazonaws.auth.AWSCredentialsProvider

class S3CredentialProvider : AWSCredentialsProvider {

    enum class AWSUploadType {
        UPLOAD_ITEM,
        UPLOAD_SUPPORT
    }

    private lateinit var itemCredentials : AWSSessionCredentialsImpl

    private lateinit var supportCredentials : AWSSessionCredentialsImpl

    var uploadType : AWSUploadType = AWSUploadType.UPLOAD_SUPPORT

    constructor()

    constructor(
        itemCredentials: AWSSessionCredentialsImpl,
        supportCredentials : AWSSessionCredentialsImpl
    ) : this() {
        this.itemCredentials = itemCredentials
        this.supportCredentials = supportCredentials
    }

    override fun getCredentials(): AWSCredentials {
        return when (uploadType) {
            AWSUploadType.UPLOAD_ITEM -> itemCredentials
            AWSUploadType.UPLOAD_SUPPORT -> supportCredentials
        }
    }

    /**
     * Empty, so an SDK refresh request leaves both credential sets unchanged.
     */
    override fun refresh() {
    }
}
