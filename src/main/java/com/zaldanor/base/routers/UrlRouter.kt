/*
 * Holds the route URL strings that the request classes pass to RouteRequest. Each URL is MODULE, a
 * slash and a camel-case action name, grouped under activity, fragment and dialog comments.
 */
package com.zaldanor.base.routers

object UrlRouter {

    /**
     * Declared before the URLs because their initialisers read it in declaration order.
     */
    val MODULE = "picture-xx/router"

    // ACTIVITY
    val URL_OPEN_ACCOUNT_ACTIVITY = "${MODULE}/openAccountActivity"
    val URL_OPEN_BILLING_ACTIVITY = "${MODULE}/openBillingActivity"
    val URL_OPEN_CORE_ACTIVITY = "${MODULE}/openCoreActivity"
    val URL_OPEN_DETAIL_ACTIVITY = "${MODULE}/openDetailActivity"
    val URL_OPEN_SETTING_ACTIVITY = "${MODULE}/openSettingActivity"
    val URL_OPEN_PRIVACY_AGREEMENT_ACTIVITY = "${MODULE}/openPrivacyAgreementActivity"
    val URL_OPEN_TERMS_OF_USE_ACTIVITY = "${MODULE}/openTermsOfUseActivity"

    // FRAGMENT
    val URL_OPEN_FEEDBACK_FRAGMENT = "${MODULE}/openFeedbackFragment"
    val URL_OPEN_REPORT_FRAGMENT = "${MODULE}/openReportFragment"
    val URL_OPEN_LEADERBOARD_FRAGMENT = "${MODULE}/openLeaderboardFragment"
    val URL_OPEN_PREMIUM_CENTER_FRAGMENT = "${MODULE}/openPremiumCenterFragment"
    val URL_OPEN_PROFILE_FRAGMENT = "${MODULE}/openProfileFragment"
    val URL_OPEN_VIP_SUPPORT_FRAGMENT = "${MODULE}/openVipSupportFragment"

    // DIALOG
    val URL_OPEN_REQUEST_RATING_DIALOG = "${MODULE}/openRequestRatingDialog"
}
