/*
 * Enum whose two constants mark a comparison's origin as similar images or identify.
 */
package com.zaldanor.android.picturexx.recognize.listener

enum class CompareImageFrom {
    FROM_SIMILAR_IMAGES,
    FROM_IDENTIFY;
}
