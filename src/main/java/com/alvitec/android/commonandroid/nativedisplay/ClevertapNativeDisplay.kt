/*
 * Carries a native display's title, image and app link as mutable fields.
 */
package com.alvitec.android.commonandroid.nativedisplay

import androidx.annotation.Keep

@Keep
data class ClevertapNativeDisplay(
    var title: String,
    var image: String,
    var appLink: String,
)
