/*
 * Route urls of the guide module, each formed as core/guide/ followed by a name. Router matches by
 * exact string, so changing one of these values detaches every request and handler built on it.
 */
package com.zaldanor.android.core.route.guide

object UrlGuide {
    val MODULE = "core/guide"

    val URL_OPEN_CONVERT_PAGE = "${MODULE}/openConvertPage"
    val URL_GET_LANGUAGE_CODE = "${MODULE}/getLanguageCode"
    val URL_FREE = "${MODULE}/free"
    val URL_BILLING_INIT = "${MODULE}/billingInit"
    val URL_EXTRA_CLOSE = "${MODULE}/extraClose"
    val URL_CLOSE = "${MODULE}/close"
    val URL_PURCHASE = "${MODULE}/purchase"
    val URL_RESTORE = "${MODULE}/restore"
    val URL_IS_ARABIC = "${MODULE}/isArabic"
    val URL_IS_JAPANESE = "${MODULE}/isJapanese"
    val URL_IS_VIP_IN_HISTORY = "${MODULE}/isVipInHistory"
    val URL_OPEN_PRIVACY_POLICY = "${MODULE}/openPrivacyPolicy"
    val URL_OPEN_SERVER_TERMS = "${MODULE}/openServerTerms"
}
