package com.zaldanor.android.s3uploader.api.storage

import org.json.JSONObject

/** Temporary upload credentials handed out by the server for one S3 location. */
class UploadToken(json: JSONObject) {
    val accessKeyId: String = json.getString("access_key_id")
    val accessKeySecret: String = json.getString("access_key_secret")
    val securityToken: String = json.getString("security_token")
    val bucket: String = json.getString("bucket")
    val region: String = json.getString("region")
    val authorizedPath: String = json.getString("authorized_path")
    val downloadUrlPrefix: String = json.getString("download_url_prefix")
}
