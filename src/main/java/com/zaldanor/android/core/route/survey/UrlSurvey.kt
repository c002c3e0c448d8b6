/*
 * Route urls for opening and closing the survey through Router.
 */
package com.zaldanor.android.core.route.survey

object UrlSurvey {
    val MODULE = "core/survey"

    val URL_SURVEY_OPEN = "${MODULE}/open"
    val URL_SURVEY_CLOSE = "${MODULE}/close"
}
