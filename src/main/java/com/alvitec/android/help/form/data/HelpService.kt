/*
 * Retrofit endpoints for the help form, run as suspend calls. One posts a report as JSON, and the
 * other posts a raw file body, with the reporter's email sent in a header. Both return the full
 * Response, wrapped in AlvitecEntity, so callers can check HTTP status themselves.
 */
package com.alvitec.android.help.form.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.alvitec.common.entities.AlvitecEntity
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface HelpService {

    @POST("suramadu/zendesk/help/submit-report")
    suspend fun submitReport(@Body requestBody: SubmitReportRequest): Response<AlvitecEntity<HelpEntity>>

    @POST("suramadu/zendesk/help/image-upload")
    suspend fun uploadAttachment(
        @Header("Report-Email") reportEmail: String,
        @Body file: RequestBody):
        Response<AlvitecEntity<UploadAttachmentEntity>>

    /**
     * Gson writes these fields under their snake_case names. The attachments list may be null, but
     * optionalTags must always be given, even if empty.
     */
    @Keep
    class SubmitReportRequest constructor(
        @SerializedName("name") val name: String,
        @SerializedName("email") val email: String,
        @SerializedName("phone_number") val phoneNumber: String,
        @SerializedName("category_id") val categoryId: String,
        @SerializedName("body") val body: String,
        @SerializedName("attachments") val attachments: List<String>?,
        @SerializedName("optional_tags") val optionalTags: List<String>
    )
}
