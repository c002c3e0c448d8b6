/*
 * Route urls of the survey event module, each formed as core/surveyEvent followed by an action
 * name.
 */
package com.zaldanor.android.core.route.surveyEvent

object UrlSurveyEvent {
    val MODULE = "core/surveyEvent"

    val URL_SURVEY_ADD_TAG_TO_ITEM = "${MODULE}/addTagToItem"
    val URL_SURVEY_ADD_TAG_TO_NONITEM = "${MODULE}/addTagToNonItem"
    val URL_SURVEY_ADD_TO_MMS = "${MODULE}/addToMms"
}
