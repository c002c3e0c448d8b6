/*
 * A Boolean-typed route request for UrlSurveyEvent.URL_SURVEY_ADD_TAG_TO_ITEM that pairs a numeric
 * itemId with a string array, which may be null.
 */
package com.zaldanor.android.core.route.surveyEvent

import com.zaldanor.android.core.route.RouteRequest

class SurveyAddTagToItemRequest(val itemId: Long, val list: Array<String>? = null) :
    RouteRequest<Boolean>(UrlSurveyEvent.URL_SURVEY_ADD_TAG_TO_ITEM)
