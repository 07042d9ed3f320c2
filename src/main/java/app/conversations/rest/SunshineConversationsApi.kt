/*
 * Declares the Retrofit endpoints of the v2 conversations REST API, in addition to those inherited
 * from AuthApi. Paths are relative to the client's base URL, and each path variable is filled from
 * a method parameter. Each method is a suspend call. The client's converter decodes the results,
 * and Retrofit throws instead of returning when the HTTP status is not a success.
 */
package app.conversations.rest

import app.conversations.auth.AuthApi
import conversation.rest.model.ActivityDataDto
import conversation.rest.model.AppUserRequestDto
import conversation.rest.model.AppUserResponseDto
import conversation.rest.model.Author
import conversation.rest.model.ConversationListDto
import conversation.rest.model.ConversationResponseDto
import conversation.rest.model.CreateConversationRequestDto
import conversation.rest.model.FileUploadResponseDto
import conversation.rest.model.MessageListDto
import conversation.rest.model.MessageMetadataDto
import conversation.rest.model.ProactiveMessageReferralDto
import conversation.rest.model.SendMessageRequestDto
import conversation.rest.model.SendMessageResponseDto
import conversation.rest.model.SendPostbackRequestDto
import conversation.rest.model.UpdateAppUserLocaleDto
import conversation.rest.model.UpdateConversationRequestDto
import conversation.rest.model.UpdatePushTokenDto
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

internal interface SunshineConversationsApi : AuthApi {

    /**
     * The authorization parameter is sent unchanged as the Authorization header, so callers must
     * pass the full header value.
     */
    @Headers("Content-Type:application/json")
    @GET("v2/apps/{appId}/conversations/{conversationId}")
    suspend fun getConversation(
        @Header("Authorization") authorization: String,
        @Path("appId") appId: String,
        @Path("conversationId") conversationId: String
    ): ConversationResponseDto

    /**
     * The before query value comes from beforeTimestamp. It is a required parameter here, so every
     * call must supply one.
     */
    @Headers("Content-Type:application/json")
    @GET("v2/apps/{appId}/conversations/{conversationId}/messages")
    suspend fun listMessages(
        @Header("Authorization") authorization: String,
        @Path("appId") appId: String,
        @Path("conversationId") conversationId: String,
        @Query("before") beforeTimestamp: Double
    ): MessageListDto

    /**
     * Uses PUT on the same path as getConversation, sends the update DTO as the JSON body and
     * returns the conversation as the server reports it.
     */
    @Headers("Content-Type:application/json")
    @PUT("v2/apps/{appId}/conversations/{conversationId}")
    suspend fun updateConversation(
        @Header("Authorization") authorization: String,
        @Path("appId") appId: String,
        @Path("conversationId") conversationId: String,
        @Body updateConversationRequestDto: UpdateConversationRequestDto
    ): ConversationResponseDto

    @Headers("Content-Type:application/json")
    @POST("v2/apps/{appId}/conversations/{conversationId}/messages")
    suspend fun sendMessage(
        @Header("Authorization") authorization: String,
        @Path("appId") appId: String,
        @Path("conversationId") conversationId: String,
        @Body sendMessageRequestDto: SendMessageRequestDto
    ): SendMessageResponseDto

    /**
     * This is a multipart request with no fixed Content-Type header, because OkHttp sets the
     * multipart type and boundary itself. The converter encodes author and message as named parts,
     * and file must be a part that is already built with its own name and body.
     */
    @Multipart
    @POST("v2/apps/{appId}/conversations/{conversationId}/files")
    suspend fun uploadFile(
        @Header("Authorization") authorization: String,
        @Path("appId") appId: String,
        @Path("conversationId") conversationId: String,
        @Part("author") authorDto: Author,
        @Part("message") metadataDto: MessageMetadataDto,
        @Part file: MultipartBody.Part
    ): FileUploadResponseDto

    /**
     * Returns Unit, so the caller learns the outcome only from success or from an exception.
     */
    @Headers("Content-Type:application/json")
    @POST("v2/apps/{appId}/conversations/{conversationId}/postback")
    suspend fun sendPostback(
        @Header("Authorization") authorization: String,
        @Path("appId") appId: String,
        @Path("conversationId") conversationId: String,
        @Body sendPostbackRequestDto: SendPostbackRequestDto
    )

    @Headers("Content-Type:application/json")
    @POST("v2/apps/{appId}/conversations/{conversationId}/activity")
    suspend fun postActivity(
        @Header("Authorization") authorization: String,
        @Path("appId") appId: String,
        @Path("conversationId") conversationId: String,
        @Body activityDataDto: ActivityDataDto
    )

    /**
     * Posts a referral for the conversation and returns the conversation as it stands afterwards.
     */
    @Headers("Content-Type:application/json")
    @POST("v2/apps/{appId}/conversations/{conversationId}/referral")
    suspend fun sendReferral(
        @Header("Authorization") authorization: String,
        @Path("appId") appId: String,
        @Path("conversationId") conversationId: String,
        @Body proactiveMessageReferralDto: ProactiveMessageReferralDto
    ): ConversationResponseDto

    /**
     * Targets one client of an app user, identified by clientId in the path.
     */
    @Headers("Content-Type:application/json")
    @PUT("v2/apps/{appId}/appusers/{appUserId}/clients/{clientId}")
    suspend fun updatePushToken(
        @Header("Authorization") authorization: String,
        @Path("appId") appId: String,
        @Path("appUserId") appUserId: String,
        @Path("clientId") clientId: String,
        @Body updatePushTokenDto: UpdatePushTokenDto
    )

    /**
     * offset is sent as a query parameter to page through the user's conversations.
     */
    @Headers("Content-Type:application/json")
    @GET("v2/apps/{appId}/appusers/{appUserId}/conversations")
    suspend fun listConversations(
        @Header("Authorization") authorization: String,
        @Path("appId") appId: String,
        @Path("appUserId") appUserId: String,
        @Query("offset") offset: Int
    ): ConversationListDto

    @Headers("Content-Type:application/json")
    @POST("v2/apps/{appId}/appusers/{appUserId}/conversations")
    suspend fun createConversation(
        @Header("Authorization") authorization: String,
        @Path("appId") appId: String,
        @Path("appUserId") appUserId: String,
        @Body createConversationRequestDto: CreateConversationRequestDto
    ): ConversationResponseDto

    /**
     * Unlike the other endpoints, this one takes no Authorization header. The client id goes in
     * the x-smooch-clientid header instead.
     */
    @Headers("Content-Type:application/json")
    @POST("v2/apps/{appId}/appusers")
    suspend fun createAppUser(
        @Path("appId") appId: String,
        @Header("x-smooch-clientid") clientId: String,
        @Body appUserRequestDto: AppUserRequestDto
    ): AppUserResponseDto

    @Headers("Content-Type:application/json")
    @GET("v2/apps/{appId}/appusers/{appUserId}")
    suspend fun getAppUser(
        @Header("Authorization") authorization: String,
        @Path("appId") appId: String,
        @Path("appUserId") appUserId: String
    ): AppUserResponseDto

    /**
     * Uses the same PUT path as the lookup in getAppUser and sends only the locale update body.
     */
    @Headers("Content-Type:application/json")
    @PUT("v2/apps/{appId}/appusers/{appUserId}")
    suspend fun updateAppUserLocale(
        @Header("Authorization") authorization: String,
        @Path("appId") appId: String,
        @Path("appUserId") appUserId: String,
        @Body updateAppUserLocaleDto: UpdateAppUserLocaleDto
    )
}
