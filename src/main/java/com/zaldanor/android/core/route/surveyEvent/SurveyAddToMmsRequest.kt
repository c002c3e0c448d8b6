/*
 * A Boolean-typed request for URL_SURVEY_ADD_TO_MMS. The list parameter has no default, so callers
 * must pass it, even as null; only fields defaults to null.
 */
package com.zaldanor.android.core.route.surveyEvent

import com.zaldanor.android.core.route.RouteRequest

class SurveyAddToMmsRequest(
    var item_business_type: String,
    val item_business_id: Long,
    var image_url: String,
    val list: Array<String>?,
    var country_code: String,
    var fields: String? = null
) :
    RouteRequest<Boolean>(UrlSurveyEvent.URL_SURVEY_ADD_TO_MMS)
