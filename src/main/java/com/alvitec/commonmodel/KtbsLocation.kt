package com.alvitec.commonmodel

/** A place on earth, as latitude and longitude in degrees. */
data class KtbsLocation(val latitude: Double, val longitude: Double)
