/*
 * Request codes, each one more than the previous, so all six differ.
 */
package com.zaldanor.base.config

object RequestCode {

    /**
     * Starts at 0x10, so the codes run from 16 to 21.
     */
    const val REQUEST_TAKE_PHOTO = 0x10
    const val REQUEST_SELECT_IMAGE = REQUEST_TAKE_PHOTO + 1
    const val REQUEST_DETAIL = REQUEST_SELECT_IMAGE + 1
    const val REQUEST_SELECT_SINGLE_IMAGE = REQUEST_DETAIL + 1
    const val REQUEST_BILLING = REQUEST_SELECT_SINGLE_IMAGE + 1
    const val REQUEST_CAMERA = REQUEST_BILLING + 1

}
