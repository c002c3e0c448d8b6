/*
 * Holds the shared parameter key string ORIGIN_URI, whose value is "origin_uri".
 */
package com.zaldanor.android.cms.constants

object ParamKey {

    const val ORIGIN_URI = "origin_uri"

}
