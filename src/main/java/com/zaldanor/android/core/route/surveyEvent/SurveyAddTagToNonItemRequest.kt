/*
 * Targets URL_SURVEY_ADD_TAG_TO_NONITEM and, unlike the itemId variant, identifies the target by
 * the pair item_business_type and item_business_id.
 */
package com.zaldanor.android.core.route.surveyEvent

import com.zaldanor.android.core.route.RouteRequest

class SurveyAddTagToNonItemRequest(
    var item_business_type: String,
    val item_business_id: Long,
    val list: Array<String>? = null
) :
    RouteRequest<Boolean>(UrlSurveyEvent.URL_SURVEY_ADD_TAG_TO_NONITEM)
