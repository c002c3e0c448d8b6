/*
 * A String-typed route request for UrlSurvey.URL_SURVEY_OPEN that requires paramString and
 * pageFrom; itemId is optional and requestCode defaults to -1.
 */
package com.zaldanor.android.core.route.survey

import com.zaldanor.android.core.route.RouteRequest

class SurveyOpenRequest(
    var paramString: String,
    var pageFrom: String,
    var itemId: String = "",
    var requestCode: Int = -1
) : RouteRequest<String>(UrlSurvey.URL_SURVEY_OPEN)
