/*
 * Checks that TermAndConditionContract builds the product-summary (riplay) URL for the accident
 * cover from the holder data in its param. It uses real Android resources, a DateTextFormatter on
 * the system clock, and a repository proxy that throws on any call, so the summary path is proven
 * to need no request. The birth date is computed from today, which keeps the expected age fixed
 * whenever the test runs.
 */
package com.alvitec.android.insurance.personalaccident.terms

import android.app.Application
import android.os.Looper
import app.clock2.TimeProvider
import app.datetime.DateFormat
import app.datetime.DateTextFormatter
import app.donation.core.DeviceLocaleProvider
import app.insurance.personalaccident.InsuranceLabelResources
import app.insurance.repository.InsuranceRepository
import app.resource.AndroidResourceProvider
import com.alvitec.android.insurance.R
import com.alvitec.android.insurance.personalaccident.terms.model.TermAndConditionDetailParam
import insurance.usecase.membership.PrivacyPolicyUseCase
import java.lang.reflect.Proxy
import java.time.LocalDate
import java.time.LocalDateTime
import kotlinx.datetime.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TermAndConditionContractTest {

    // The form's summary link opens the product summary (riplay) of the accident cover: the page
    // gets the holder's name, birth date, age in whole years, contribution and period in its query.
    @Test
    fun productSummaryPageCarriesTheHolder() {
        // The real application supplies both the resource strings and the expected toolbar title.
        val application = RuntimeEnvironment.getApplication()
        val resources = AndroidResourceProvider(application)
        // A TimeProvider reading the system clock, so the formatter and LocalDate.now below see
        // the same today.
        val clock = object : TimeProvider {
            override fun currentTimeMillis() = System.currentTimeMillis()
            override fun currentDateTime(): LocalDateTime = LocalDateTime.now()
            override fun currentInstant() = Instant.fromEpochMilliseconds(System.currentTimeMillis())
        }
        val formatter = DateTextFormatter(DeviceLocaleProvider(), resources, clock)
        // The summary needs no request; the privacy policy's repository is never asked.
        val repository = Proxy.newProxyInstance(
            InsuranceRepository::class.java.classLoader, arrayOf(InsuranceRepository::class.java)
        ) { _, method, _ -> error("unexpected ${method.name}") } as InsuranceRepository
        val contract = TermAndConditionContract(
            PrivacyPolicyUseCase(repository), InsuranceLabelResources(resources), formatter, resources
        )
        // Thirty years and one day back means the holder turned 30 yesterday, so the age in whole
        // years is 30 and not 29. The date is converted from dash form to DATE_ONLY, the form the
        // param field takes.
        val birthDate = formatter.formatRange(
            LocalDate.now().minusYears(30).minusDays(1).toString(), DateFormat.YEAR_MONTH_DAY_DASH, DateFormat.DATE_ONLY
        )

        // SUMMARY_SJ_ACCIDENT_MICRO selects the product-summary page instead of the privacy
        // policy.
        contract.handleIntent(
            TermAndConditionContract.TermAndConditionIntent.ViewCreated(
                TermAndConditionDetailParam(
                    holderName = "Siti Aminah",
                    doBSlashFormat = birthDate,
                    amount = 50000,
                    period = "1 tahun",
                    sourceFrom = TermAndConditionDetailParam.SourceFrom.SUMMARY_SJ_ACCIDENT_MICRO,
                )
            )
        )
        // Lets any work posted to the main looper finish before the state is read.
        shadowOf(Looper.getMainLooper()).idle()

        val state = contract.state
        assertEquals(application.getString(R.string.insurance_member_sjk_form_riplay_toolbar), state.toolbarTitle)
        // httpUrl!! fails the test at once if no URL was built.
        val url = state.httpUrl!!
        assertTrue(url.encodedPath.endsWith("polis-detail/asuransi-kecelakaan/riplay-personal"))
        assertEquals("Siti Aminah", url.queryParameter("nama_lengkap"))
        assertEquals(birthDate, url.queryParameter("tanggal_lahir"))
        // The age is sent as its label text, with the year count taken from the computed birth
        // date.
        assertEquals("30 tahun", url.queryParameter("usia"))
        assertEquals("50000", url.queryParameter("kontribusi"))
        assertEquals("1 tahun", url.queryParameter("masa_asuransi"))
        assertEquals("android", url.queryParameter("platform"))
    }
}
