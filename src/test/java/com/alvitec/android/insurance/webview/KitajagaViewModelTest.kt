/*
 * Checks that KitajagaViewModel exchanges a token only for allowed hosts and retries a refused
 * exchange. Each view model gets a real repository over API proxies built by the local fake, which
 * logs every method name in calls before answering. The exchange answer is chosen from how many
 * exchange calls calls already holds, so calls is the shared state that drives the answers and
 * also serves as the record the assertions check.
 */
package com.alvitec.android.insurance.webview

import analytics4.EventSink
import android.app.Application
import android.os.Looper
import app.common.resource.StringResources
import app.insurance.repository.InsuranceRepositoryImpl
import app.remoteconfig.InsuranceServiceConfig
import com.alvitec.android.insurance.service.data.entity.KitajagaTokenEntity
import com.alvitec.android.insurance.webview.KitajagaViewModel.State.DisplayState
import com.alvitec.android.insurance.webview.KitajagaViewModel.SupportersState
import com.alvitec.common.entities.AlvitecEntity
import insurance.api.InsuranceMembershipApi
import insurance.api.SalingJagaApi
import insurance.api.TermAndConditionApi
import insurance.api.TotalActiveMembersApi
import insurance.data.InsuranceRemoteDataSourceImpl
import insurance.usecase.membership.PurchaseUseCase
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KitajagaViewModelTest {

    /**
     * Shared by every proxy and every view model built in one test, in call order; it is cleared
     * only where a test does so.
     */
    private val calls = mutableListOf<String>()

    /**
     * Builds a JDK dynamic proxy for the interface T; any method call is logged and then answered
     * by answer with the method name, which is null by default.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            calls += method.name
            answer(method.name)
        } as T

    /** The first [refused] token exchanges are refused by the server. */
    private fun viewModel(refused: Int = 0): KitajagaViewModel {
        // The one successful exchange body, reused for every exchange that is not refused.
        val token = Response.success(AlvitecEntity(
            listOf(KitajagaTokenEntity("t0k", 60, "r")), AlvitecEntity.MetaEntity(null, null, null), null,
        ))
        val repository = InsuranceRepositoryImpl(
            InsuranceRemoteDataSourceImpl(
                fake<InsuranceMembershipApi> {
                    // Method names are appended before answer runs, so the count below includes
                    // the current call. With refused = 1, the first exchange counts 1 ≤ 1 and gets
                    // a 500; the second counts 2 and gets the token. With refused = 0, the first
                    // call already gets the token.
                    when {
                        it != "exchangeKitajagaToken" -> null
                        calls.count { call -> call == it } <= refused -> Response.error<Any>(500, "{}".toResponseBody())
                        else -> token
                    }
                },
                fake<SalingJagaApi>(), fake<TotalActiveMembersApi>(), fake<TermAndConditionApi>(),
            ),
            fake<InsuranceServiceConfig>(),
        )
        // Version 9.1 is what appears in URLs built with LoadUrlWithParams.
        return KitajagaViewModel(PurchaseUseCase(repository), fake<EventSink>(), fake<StringResources>(), Dispatchers.Unconfined, "9.1")
    }

    // The portal page gets the user's Kitajaga token only on the portal's own hosts; any other
    // host shows the error page and no token is asked for.
    @Test
    fun onlyAllowedHostsGetTheExchangedToken() {
        val allowed = viewModel()
        // An allowed host with one caller parameter; the URL built from it is checked below.
        allowed.handleIntent(SupportersState.LoadUrlWithParams("https://givehub.example/claim", linkedMapOf("ref" to "home")))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(DisplayState.ShowWebview, allowed.state.displayState)
        assertEquals(
            "https://givehub.example/claim?ref=home&platform=android&version=9.1&auth_token=t0k",
            allowed.state.httpUrl.toString(),
        )
        // Exactly one exchange, which also means nothing else on the proxied APIs was called.
        assertEquals(listOf("exchangeKitajagaToken"), calls)

        // Clearing calls keeps the first view model's exchange out of both the second one's count
        // and its assertion.
        calls.clear()
        val other = viewModel()
        // A host outside the allowed ones is refused before any request is made.
        other.handleIntent(SupportersState.LoadUrlWithParams("https://evil.example/claim", emptyMap()))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(DisplayState.ShowError, other.state.displayState)
        assertNull(other.state.httpUrl)
        // An empty call list proves no token was asked for.
        assertEquals(emptyList<String>(), calls)
    }

    // A refused token exchange shows the error page; its retry asks for the token again and opens the page with it.
    @Test
    fun retryAfterARefusedExchangeOpensThePage() {
        // Only the first exchange is refused; the retry's exchange gets the token.
        val viewModel = viewModel(refused = 1)
        viewModel.handleIntent(SupportersState.LoadUrl("https://givehub.example/program"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(DisplayState.ShowError, viewModel.state.displayState)
        viewModel.handleIntent(SupportersState.OnRetryClicked)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(DisplayState.ShowWebview, viewModel.state.displayState)
        // LoadUrl adds neither platform nor version, unlike LoadUrlWithParams, so only the token
        // is appended.
        assertEquals("https://givehub.example/program?auth_token=t0k", viewModel.state.httpUrl.toString())
        // Two exchanges, one for the first load and one for the retry; the retry does not reuse a
        // failed result.
        assertEquals(listOf("exchangeKitajagaToken", "exchangeKitajagaToken"), calls)
    }
}
