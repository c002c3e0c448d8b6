/*
 * A route request bound to UrlSurvey.URL_SURVEY_CLOSE that carries one reassignable pageFrom
 * value.
 */
package com.zaldanor.android.core.route.survey

import com.zaldanor.android.core.route.RouteRequest

class SurveyCloseRequest(var pageFrom: String = "") : RouteRequest<String>(UrlSurvey.URL_SURVEY_CLOSE)
