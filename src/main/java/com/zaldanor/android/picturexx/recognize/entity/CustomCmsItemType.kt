/*
 * Integer type codes for the custom breed-mix and name-card list items.
 */
package com.zaldanor.android.picturexx.recognize.entity

object CustomCmsItemType {
    const val TYPE_CUSTOM_BREED_MIX = 1002
    const val TYPE_CUSTOM_NAME_CARD = 1001
}
