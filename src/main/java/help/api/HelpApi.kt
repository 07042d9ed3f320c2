/*
 * Retrofit endpoints for the help area: submitting a report, uploading an attachment image and
 * loading FAQ categories. Each one returns the raw Response around an AlvitecEntity.
 */
package help.api

import com.alvitec.android.help.service.data.entity.FaqCategoriesEntity
import com.alvitec.android.help.service.data.entity.SubmitHelpEntity
import com.alvitec.android.help.form.data.UploadAttachmentEntity
import com.alvitec.android.help.service.data.request.SubmitHelpRequest
import com.alvitec.common.entities.AlvitecEntity
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface HelpApi {

    @POST("suramadu/zendesk/help/submit-report")
    suspend fun submitHelpReport(
        @Body requestBody: SubmitHelpRequest
    ): Response<AlvitecEntity<SubmitHelpEntity>>

    /**
     * The upload sends the reporter's email in the Report-Email header and the file as the raw
     * request body.
     */
    @POST("suramadu/zendesk/help/image-upload")
    suspend fun uploadAttachment(
        @Header("Report-Email") reportEmail: String,
        @Body file: RequestBody
    ): Response<AlvitecEntity<UploadAttachmentEntity>>

    @GET("core/faq/categories")
    suspend fun getFaqCategories(): Response<AlvitecEntity<FaqCategoriesEntity>>
}
