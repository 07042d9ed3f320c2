/*
 * Gson model of a report-submission response, holding only its status string.
 */
package com.alvitec.android.help.form.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class HelpEntity constructor(
    @SerializedName("status") val status: String
)
