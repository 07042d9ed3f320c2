/*
 * Gson model of an attachment-upload response, holding the returned token.
 */
package com.alvitec.android.help.form.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class UploadAttachmentEntity constructor(
    @SerializedName("token") val token: String
)
