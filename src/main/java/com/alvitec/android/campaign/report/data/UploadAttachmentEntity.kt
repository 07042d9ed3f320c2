/*
 * Gson-mapped model that reads a nested upload object holding a single token string for an
 * attachment.
 */
package com.alvitec.android.campaign.report.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class UploadAttachmentEntity(
    @SerializedName("upload")
    val upload: Upload
) {

    @Keep
    class Upload(
        @SerializedName("token")
        val token: String
    )
}
