/*
 * Holds one mutable search placeholder string, read from JSON key value and empty by default.
 */
package com.alvitec.android.home.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class SearchPlaceHolder(
    @SerializedName("value")
    var value: String = ""
)
