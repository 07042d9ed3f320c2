/*
 * Checks CheckZakatEligibility over a real PersonalizationRepositoryImpl whose two inputs are
 * fakes. The ActionListener's isEnabled reports whether the plan is completed and its
 * onDismissRequest records an eligible mark. The ApiService answers fetchConfig with the given
 * network result. The PaymentRepository fake reports isEnabled true and records a synced mark on
 * markComplete. marks therefore shows, in order, which side effects each check caused.
 */
package personalization.domain

import app.api.ApiService
import app.listener.ActionListener
import app.user.repository.PaymentRepository
import com.alvitec.android.personalization.service.data.entity.FinishOnboardingEntity
import com.alvitec.common.entities.ErrorNetworkResult
import com.alvitec.common.entities.NetworkResult
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import otp.remote.PersonalizationRepositoryImpl
import testsupport.fake

class CheckZakatEligibilityTest {
    /**
     * Shared by both fakes and kept across check calls within one test, so a test clears it or
     * checks the marks added up over several calls.
     */
    private val marks = mutableListOf<String>()

    /**
     * Builds fresh fakes on each call and returns what execute(null) gives, run under runBlocking.
     */
    private fun check(planCompleted: Boolean, config: NetworkResult<Any>) = runBlocking {
        val cache = object : ActionListener {
            override fun onDismissRequest() { marks += "eligible" }
            override fun onRefresh() {}
            override fun isEnabled() = planCompleted
            override fun showMessage(str: String, str2: String, str3: String) {}
        }
        // error(name) throws IllegalStateException, so any ApiService call other than fetchConfig
        // fails the test; the same holds for unexpected PaymentRepository calls.
        val api = fake<ApiService> { name, _ -> if (name == "fetchConfig") config else error(name) }
        val user = fake<PaymentRepository> { name, _ ->
            when (name) {
                "isEnabled" -> true
                "markComplete" -> { marks += "synced"; Unit }
                else -> error(name)
            }
        }
        CheckZakatEligibility(user, PersonalizationRepositoryImpl(api, cache)).execute(null)
    }

    // The splash asks whether zakat applies: a completed plan needs no call; otherwise the remote
    // flag decides, and only an enabled flag is remembered.
    @Test
    fun theRemoteFlagDecidesUntilThePlanIsCompleted() {
        // The config passed here does not change the result, and marks staying empty shows that
        // neither markComplete nor onDismissRequest is reached.
        assertEquals(CheckZakatEligibility.EligibilityResult.Eligible, check(true, NetworkResult.Success.EmptyData(200, "")))
        assertEquals(emptyList<String>(), marks)

        assertEquals(
            CheckZakatEligibility.EligibilityResult.Eligible,
            check(false, NetworkResult.Success.WithData(listOf(FinishOnboardingEntity(true))))
        )
        // With an enabled flag, markComplete runs before onDismissRequest, so synced comes before
        // eligible.
        assertEquals(listOf("synced", "eligible"), marks)

        marks.clear()
        assertEquals(
            CheckZakatEligibility.EligibilityResult.Ineligible,
            check(false, NetworkResult.Success.WithData(listOf(FinishOnboardingEntity(false))))
        )
        // A disabled flag still syncs once, but it records no eligible mark and the result is
        // Ineligible.
        assertEquals(listOf("synced"), marks)
    }

    // A failed or empty answer never hides zakat.
    @Test
    fun failuresCountAsEligible() {
        assertEquals(
            CheckZakatEligibility.EligibilityResult.Eligible,
            check(false, ErrorNetworkResult.NoInternetConnection(""))
        )
        assertEquals(CheckZakatEligibility.EligibilityResult.Eligible, check(false, NetworkResult.Success.EmptyData(204, "")))
        // Each fallback syncs once but records no eligible mark, so both answer Eligible without
        // remembering it.
        assertEquals(listOf("synced", "synced"), marks)
    }
}
