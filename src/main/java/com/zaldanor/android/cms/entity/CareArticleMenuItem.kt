/*
 * Group holding a mutable title list; select defaults to false and expand to true.
 */
package com.zaldanor.android.cms.entity

data class CareArticleMenuItem(
    val group: String,
    val titles: MutableList<String> = mutableListOf(),
    var select:Boolean = false,
    var expand:Boolean = true
)
