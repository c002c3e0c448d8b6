package com.picturexx.generatedAPI.kotlinAPI.recognize

import java.io.Serializable

/** A place on earth, sent with a photo: where it was shot and where it was uploaded. */
data class Location(val latitude: Double, val longitude: Double) : Serializable {
    fun getJsonMap(): Map<String, Any> = mapOf("latitude" to latitude, "longitude" to longitude)
}
