/*
 * Holds the S3 service endpoint URL as a compile-time constant.
 */
package com.zaldanor.android.s3uploader.s3

object S3Config {
    const val END_POINT = "https://s3.amazonaws.com"
}
