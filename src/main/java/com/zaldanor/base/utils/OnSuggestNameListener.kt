/*
 * A callback that receives one name string through onSuggestName.
 */
package com.zaldanor.base.utils

interface OnSuggestNameListener {
    fun onSuggestName(name: String)
}
