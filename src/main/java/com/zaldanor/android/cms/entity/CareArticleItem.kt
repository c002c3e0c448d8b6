/*
 * Data holder with nullable group, title and tag name, plus an untyped item map that defaults to
 * null.
 */
package com.zaldanor.android.cms.entity

data class CareArticleItem (
    val group: String?,
    val title: String?,
    val tagName: String?,
    val item: Map<String, Any>? = null,
)
