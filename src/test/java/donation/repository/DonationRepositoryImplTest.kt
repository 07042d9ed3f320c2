/*
 * Runs DonationRepositoryImpl over its real remote and local data sources, with every Retrofit
 * call answered in-process by an OkHttp interceptor instead of a network. Each test fills answers
 * with a status and JSON body per path, calls the repository, then checks both the mapped result
 * and the JSON it sent, decoded with the same Gson the converter uses. A fixed clock and a UTM
 * stub keep those inputs the same on every run, and JUnit builds a new instance per test, so
 * answers and sent start empty each time.
 */
package donation.repository

import app.analytics3.GetUtm
import app.clock2.TimeProvider
import app.datetime.DateTextFormatter
import app.donation.core.DeviceLocaleProvider
import app.donation.status.Donation
import app.donation3.DonationLocalDataSourceImpl
import app.donation4.DonationRequest
import app.network.result.ApiState
import app.resource.AndroidResourceProvider
import app.state3.Utm
import com.alvitec.android.donation.service.data.DonationService
import com.alvitec.android.donation.service.data.KatresnanDonationService
import com.alvitec.commonmodel.PaymentMethodType
import com.google.gson.Gson
import donation.StreakState
import donation.api.DonationAmountApi
import donation.remote.DonationRemoteDataSourceImpl
import donation.remote.KatresnanDonationRemoteDataSourceImpl
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Instant
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import utm.UtmRepository
import java.time.LocalDateTime

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DonationRepositoryImplTest {
    private val gson = Gson()

    // The server: answers each path with the given status and body, and records what was sent.
    private val answers = mutableMapOf<String, Pair<Int, String>>()
    /**
     * Each entry is the request's encoded path and its body as UTF-8 text, in send order.
     */
    private val sent = mutableListOf<Pair<String, String>>()
    /**
     * Never calls chain.proceed, so no request leaves the process.
     */
    private val server = Interceptor { chain ->
        val request = chain.request()
        // Copies the body into an okio Buffer to read it as text; a request without a body records
        // an empty string.
        val body = request.body?.let { Buffer().also(it::writeTo).readUtf8() }.orEmpty()
        sent += request.url.encodedPath to body
        // Matching uses the encoded path only, without host or query; a path with no answer gets
        // 404 and an empty object.
        val (code, json) = answers[request.url.encodedPath] ?: (404 to "{}")
        okhttp3.Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(code).message("m")
            .body(json.toResponseBody("application/json".toMediaType())).build()
    }
    /**
     * The base URL is never contacted, since the interceptor answers first.
     */
    private val retrofit = Retrofit.Builder().baseUrl("http://localhost/")
        .client(OkHttpClient.Builder().addInterceptor(server).build())
        .addConverterFactory(GsonConverterFactory.create(gson)).build()

    /**
     * These four values are expected back, in the same order, inside the campaign's UtmRequest in
     * the pay-in test.
     */
    private val utm = object : UtmRepository {
        override suspend fun saveUtm(utm: Utm) {}
        override suspend fun updateLastActive() {}
        override suspend fun getUtm(): Utm? = Utm("newsletter", "email", "ramadan", "banner")
        override suspend fun clear() {}
    }
    /**
     * The millisecond and Instant readings are the same fixed moment.
     */
    private val clock = object : TimeProvider {
        override fun currentTimeMillis() = 1_700_000_000_000L
        override fun currentDateTime(): LocalDateTime = LocalDateTime.now()
        override fun currentInstant() = Instant.fromEpochMilliseconds(1_700_000_000_000L)
    }
    /**
     * The Robolectric application supplies the SharedPreferences and resources the local source
     * and formatter need.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * All three services come from the same Retrofit instance, so every call the repository makes
     * passes through server.
     */
    private val repository: DonationRepository = DonationRepositoryImpl(
        DonationRemoteDataSourceImpl(retrofit.create(DonationService::class.java), retrofit.create(DonationAmountApi::class.java)),
        DonationLocalDataSourceImpl(app.getSharedPreferences("donation", 0)),
        KatresnanDonationRemoteDataSourceImpl(retrofit.create(KatresnanDonationService::class.java)),
        DateTextFormatter(DeviceLocaleProvider(), AndroidResourceProvider(app), clock),
        GetUtm(utm),
    )

    /**
     * Without donor info this is a plain campaign donation; passing a DonorInfo makes it a wakaf
     * request. Campaign 42, nominal 50_000, payment type 3 and tip 2_000 are all distinct, so each
     * can be found again in the sent body.
     */
    private fun request(wakaf: DonationRequest.DonorInfo? = null) = DonationRequest(
        campaignId = 42, nominal = 50_000, paymentTypeId = 3, comment = "semoga berkah", anonymous = true,
        isContactable = false, successCallbackDeeplinkUrl = "ktbs://donation/summary/",
        duokupFinalParamsDeepLink = "?donation_type=donation", extraParams = "",
        requestType = DonationRequest.DonationRequestType.CREATE_CAMPAIGN_DONATION, tipAmount = 2_000,
        wakafInfo = wakaf,
    )

    /**
     * The invoice adds up: 50000 base plus unique code 123 plus 0 fee gives the 50123 total the
     * test expects.
     */
    private val createdDonation = """{"data":[{"id":1,"user_id":7,"snap_token":"snap",
        "invoice":{"base_donation":50000,"unique_code":123,"transaction_fee":0,"total_invoiced":50123},
        "payment_method":{"id":3,"type":"bca-va","name":"BCA","bank_shortname":"BCA"},
        "donations":[{"id":555,"is_anonymous":true,"comment":"semoga berkah","created":1700000000,
          "expired":1700086400,"verified":0,"source":"android","confirmation_code":"ABC",
          "status":{"id":2,"name":"Pending","status":"pending"},
          "campaign":{"id":42,"title":"Bantu","zenlavio_id":9,"summaryType":"prelisted"}}]}],"meta":{}}"""

    // Paying in: the form's request goes to the donation endpoint under the user's id, with the
    // campaign, amount, tip and the stored UTM, and the answer becomes the donation to pay.
    @Test
    fun payInCreatesTheDonationAndReadsItsInvoice() = runBlocking {
        answers["/katresnan/v1/auth/donation"] = 200 to createdDonation
        // The cast fails the test if the repository answers with any other state.
        val result = repository.payTorteVex(7L, request()) as ApiState.SuccessState.DataState<Donation>

        val donation = result.data
        // The id comes from the nested donations entry, 555, not the outer record's id 1.
        assertEquals(555L, donation.id)
        assertEquals(50_123L, donation.invoice?.totalInvoiced)
        // The payment type text "bca-va" is expected to map to BCA_VA, and "prelisted" to
        // PRELISTED.
        assertEquals(PaymentMethodType.BCA_VA, donation.paymentMethod?.type)
        assertEquals(Donation.SummaryType.PRELISTED, donation.campaign?.summaryType)
        assertEquals("snap", donation.snapToken)

        // single() also checks that exactly one request was sent.
        val body = gson.fromJson(sent.single().second, KatresnanDonationService.CreateDonationRequest::class.java)
        assertEquals(7L, body.userId)
        assertEquals(3, body.paymentMethodsId)
        assertEquals(2_000L, body.tippingAmount)
        val campaign = body.campaigns.single()
        // The campaign carries the 50_000 nominal alone; the 2_000 tip travels separately as
        // tippingAmount.
        assertEquals(42L to 50_000L, campaign.campaignId to campaign.amount)
        assertEquals(DonationService.UtmRequest("newsletter", "email", "ramadan", "banner"), campaign.utm)
    }

    // A wakaf request goes to the wakaf endpoint with the donor's details; an answer without the
    // donation's details is an error, not a donation.
    @Test
    fun wakafGoesToItsEndpointAndNeedsDonationDetails() = runBlocking {
        // This answer has no donations array.
        answers["/katresnan/v1/auth/wakaf-donation"] = 200 to """{"data":[{"id":1,"user_id":7}],"meta":{}}"""
        val result = repository.submitTorteVex(request(DonationRequest.DonorInfo(true, "Siti", "0812", "s@x.id")))

        assertTrue(result is ApiState.ErrorState)
        val body = gson.fromJson(sent.single().second, KatresnanDonationService.CreateWakafDonationRequest::class.java)
        // DonorInfo takes phone before email while WakafCampaignRequest takes email before phone,
        // so this checks each value lands in its own field.
        assertEquals(KatresnanDonationService.WakafCampaignRequest(true, "Siti", "s@x.id", "0812"), body.wakif)
    }

    // Only a verified-donation count of exactly 0 means the user has not transacted; a count, an
    // empty answer and a failure all count as transacted.
    @Test
    fun streakStateFollowsTheVerifiedCount() = runBlocking {
        // The same path is answered three times, and its answer is replaced before each call.
        val path = "/katresnan/v1/auth/donation/count/verified"
        answers[path] = 200 to """{"data":[{"count":0,"amount":0}],"meta":{}}"""
        assertEquals(StreakState.NOT_TRANSACTED, repository.getStreakState())
        answers[path] = 200 to """{"data":[{"count":3,"amount":150000}],"meta":{}}"""
        assertEquals(StreakState.HAS_TRANSACTED, repository.getStreakState())
        // An empty data list also reads as transacted.
        answers[path] = 200 to """{"data":[],"meta":{}}"""
        assertEquals(StreakState.HAS_TRANSACTED, repository.getStreakState())
    }

    // Dates that are not yyyy-MM-dd are refused, as an unknown error, before any call is made.
    @Test
    fun invalidDatesAreRefusedWithoutACall() = runBlocking {
        // Only the start date is in day-month-year order; the end date is well formed.
        val result = repository.fetchStreakDetail("17-12-2026", "2026-12-31")

        assertEquals(1003, (result as ApiState.ErrorState).statusCode)
        // An empty log shows the check ran before any request was built.
        assertTrue(sent.isEmpty())
    }
}
