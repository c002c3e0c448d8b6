/*
 * Lists the string values meant for parameters marked @S3Scope; SOURCE retention means nothing
 * checks them at runtime.
 */
package com.zaldanor.android.s3uploader.s3

/**
 * S3 上传可选 scope
 */
@Retention(AnnotationRetention.SOURCE)
annotation class S3Scope {
    companion object {
        const val BACKGROUND = "background"

        /** 评论相关 */
        const val COMMENT = "comment"

        /** 用户上传花草 */
        const val FLOWER = "flower"

        /** 问题反馈 */
        const val REPORT = "report"

        /** 截图存储 */
        const val SCREENSHOTS = "screenshots"
    }
}
