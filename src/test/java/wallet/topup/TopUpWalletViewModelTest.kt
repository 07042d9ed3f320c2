package wallet.topup

import analytics.events.TopupSaldoContinueTracker
import analytics4.EventSink
import android.os.Looper
import app.common.resource.StringResources
import app.common.resource.ValueStore
import app.content.models.SelectedPaymentMethod
import app.content.models.UserDetail
import app.di.component.PaymentDetails
import app.injection3.WalletRepositoryImpl
import app.settings.NetworkSettings
import app.settings.TokenLocalDataSource2
import app.user.repository.PaymentRepository
import app.wallet.DoTopUpWallet
import app.wallet.GetWalletSummary
import com.alvitec.android.wallet.config.WalletConfig
import com.alvitec.android.wallet.service.data.source.remote.DhuwitWalletService
import com.alvitec.commonmodel.PaymentMethodType
import com.google.gson.Gson
import di.factories.GetFlags
import formatting.StringFormatter
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.json.Json
import local.cache.WalletLocalDataSourceImpl
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import payment.repository.ReferralDataSource
import payment2.PaymentSource
import preferences.AppSettingsSource
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import topup.TopUpWalletRemoteDataSourceImpl
import user.usecase.GetUserSession
import user.usecase.PaymentMethodUseCase
import wallet.elmelin.ElmeLinAmountValidator
import wallet.elmelin.GetDisplayElmeLinPaymentType
import wallet.elmelin.GetElmeLinInactiveState

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TopUpWalletViewModelTest {
    // The wallet server: answers the top-up with an invoice to pay by direct debit, records the bodies.
    private val sentBodies = mutableListOf<String>()
    private val server = Interceptor { chain ->
        val request = chain.request()
        sentBodies += request.body?.let { Buffer().also(it::writeTo).readUtf8() }.orEmpty()
        val json = """{"data":[{"id":5,"transactionId":9,"status":"pending","invoice":{"baseAmount":100000,"uniqueCode":12,"total":100012},
            "paymentMethod":{"id":"3","name":"Bank A","paymentType":"direct-debit"}}],"meta":{}}"""
        okhttp3.Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("m")
            .header("Content-Type", "application/json")
            .body(json.toResponseBody("application/json".toMediaType())).build()
    }
    private val okHttp = OkHttpClient.Builder().addInterceptor(server).build()
    private val app = RuntimeEnvironment.getApplication()
    private val repository = WalletRepositoryImpl(
        refund.WalletRemoteDataSourceImpl(
            Retrofit.Builder().baseUrl("http://localhost/").client(okHttp)
                .addConverterFactory(GsonConverterFactory.create(Gson())).build().create(DhuwitWalletService::class.java)
        ),
        WalletLocalDataSourceImpl(app.getSharedPreferences("wallet", 0)),
        TopUpWalletRemoteDataSourceImpl(
            HttpClient(OkHttp) {
                engine { preconfigured = okHttp }
                install(ContentNegotiation) { json(Json { ignoreUnknownKeys = true }) }
            },
            object : NetworkSettings {
                override fun baseUrl() = "http://localhost/"
                override fun signatureKey() = "key"
                override fun clientToken() = "client"
            },
            Dispatchers.Unconfined,
            TokenLocalDataSource2(AppSettingsSource(app.getSharedPreferences("token", 0))),
        ),
    )

    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    private val users = proxy<PaymentRepository> { name, _ -> if (name == "getSession") UserDetail.empty().copy(id = 42) else null }
    private val strings = proxy<StringResources> { _, _ -> "text" }
    private val formatter = proxy<StringFormatter> { _, args -> "${args[1]}" }

    private fun viewModel() = TopUpWalletViewModel(
        DoTopUpWallet(repository, Dispatchers.Unconfined),
        GetUserSession(users),
        PaymentMethodUseCase(users, Dispatchers.Unconfined),
        TopupSaldoContinueTracker(proxy<EventSink> { _, _ -> null }, users),
        ElmeLinAmountValidator(WalletConfig(proxy<ValueStore> { _, _ -> null })),
        strings,
        formatter,
        GetDisplayElmeLinPaymentType(
            GetWalletSummary(repository),
            GetElmeLinInactiveState(GetFlags(proxy<ReferralDataSource> { _, _ -> null }), strings),
            strings,
            formatter
        ),
        Dispatchers.Unconfined
    )

    // A manual top-up: a preset amount and a chosen method are sent to the wallet server, and the
    // direct-debit invoice it returns finishes the sheet with the payment summary.
    @Test
    fun manualTopUpSendsAmountAndFinishesWithSummary() {
        val viewModel = viewModel()
        viewModel.handleIntent(TopUpWalletViewModel.TopUpIntent.PredefinedBtnTapped(PaymentSource.BTN_100K))
        assertEquals(TopUpWalletViewModel.TopUpEffect.UpdateNominalText("100000"), viewModel.effects.value!!.takeOnce())

        viewModel.handleIntent(TopUpWalletViewModel.TopUpIntent.SubmitTopUp)
        assertEquals(TopUpWalletViewModel.TopUpEffect.ShowPaymentMethod("", 100_000L), viewModel.effects.value!!.takeOnce())

        viewModel.handleIntent(
            TopUpWalletViewModel.TopUpIntent.PaymentMethodSelected(SelectedPaymentMethod(PaymentMethodType.DIRECT_DEBIT, "3", "Bank A", "img"))
        )
        viewModel.handleIntent(TopUpWalletViewModel.TopUpIntent.PaymentSourceChanged(PaymentDetails.PaymentPageSource.HomePage))
        var effect: Any? = null
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            effect = viewModel.effects.value?.value
            if (effect is TopUpWalletViewModel.TopUpEffect.FinishTopUp) break
            Thread.sleep(10)
        }

        val summary = (effect as TopUpWalletViewModel.TopUpEffect.FinishTopUp).summaryParcel
        assertEquals("3" to PaymentMethodType.DIRECT_DEBIT, summary.paymentMethod.id to summary.paymentMethod.paymentMethodType)
        val body = Gson().fromJson(sentBodies.single(), DhuwitWalletService.TopUpWalletRequest::class.java)
        assertEquals(100_000L to 3, body.amount to body.paymentMethodId)
    }
}
