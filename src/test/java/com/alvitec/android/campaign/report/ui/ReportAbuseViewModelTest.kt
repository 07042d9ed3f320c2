/*
 * Builds the report view model on the real repository and remote data source. Every service and
 * dependency is a reflection proxy that records each call into one shared list and answers from
 * its own map. Only the core service answers submitCampaignReport, with a successful response.
 * Each test calls submitReportAction and then compares the recorded calls. An invalid form records
 * none. A valid one records exactly the submit. A photo that cannot be cached records logException
 * before the submit.
 */
package com.alvitec.android.campaign.report.ui

import analytics4.EventSink
import android.app.Application
import android.graphics.Bitmap
import app.auth.CampaignInfo
import app.campaign.adapter.addPhotos
import app.campaign.api.CampaignApi
import app.campaign.api.InitiativeApi
import app.campaign.api.SearchApi
import app.campaign.cache.CampaignCacheDataSource
import app.campaign.remote.CampaignRemoteDataSourceImpl
import app.campaign.repository.CampaignRepositoryImpl
import app.common.resource.StringResources
import campaign.interactor.GetViolationCategories
import campaign.interactor.SubmitReportInteractor
import campaign.interactor.UploadAttachmentInteractor
import com.alvitec.android.campaign.service.data.CampaignService
import com.alvitec.android.campaign.service.data.entity.SubmitReportEntity
import com.alvitec.common.entities.AlvitecEntity
import formatting.StringFormatter
import java.io.File
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Response

/** The report form of a campaign: its checks, and the report that reaches the service. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReportAbuseViewModelTest {
    /**
     * Each entry is the method name followed by the call's arguments minus the last one. Every
     * proxy appends here, so the order of calls across different services is kept.
     */
    private val calls = mutableListOf<List<Any?>>()

    /**
     * args is null for methods without parameters, hence orEmpty().
     */
    private inline fun <reified T> service(answers: Map<String, Any?> = emptyMap()): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            calls += listOf(method.name) + args.orEmpty().dropLast(1)
            // A method with no entry in answers returns null.
            answers[method.name]
        } as T

    private fun viewModel(): ReportAbuseViewModel {
        val core = service<CampaignService>(
            mapOf(
                "submitCampaignReport" to Response.success(
                    AlvitecEntity(listOf(SubmitReportEntity("ok")), AlvitecEntity.MetaEntity(null, null, null), null),
                ),
            ),
        )
        // The real repository and remote source build the request, so the proxy sees exactly what
        // production code would send.
        val repository = CampaignRepositoryImpl(
            CampaignRemoteDataSourceImpl(core, service<CampaignApi>(), service<SearchApi>(), service<InitiativeApi>()),
            service<CampaignCacheDataSource>(),
            service<StringResources>(),
            service<EventSink>(),
            service<CampaignInfo>(),
            service<StringFormatter>(),
        )
        // Unconfined is used for every dispatcher, so the interactors start their work on the
        // calling thread.
        val io = Dispatchers.Unconfined
        return ReportAbuseViewModel(
            SubmitReportInteractor(repository, io),
            GetViolationCategories(repository, io),
            UploadAttachmentInteractor(repository, io),
            service<EventSink>(),
            io,
        )
    }

    // Every invalid field is flagged in one pass, and nothing is sent.
    @Test
    fun invalidFormFlagsEachFieldAndSendsNothing() = runBlocking {
        val vm = viewModel()
        // Blank name and phone, an address without "@", and a reason that is too short. The last
        // three arguments are the cache folder, campaign id 9 and the short URL.
        vm.submitReportAction("", "", "bukan-email", "terlalu pendek", File("."), 9L, "s.id/x")

        // All four checks are reported together rather than stopping at the first failure.
        with(vm.state) {
            assertTrue(fullNameEmpty)
            assertTrue(phoneNumberEmpty)
            assertTrue(emailNotValid)
            assertTrue(questionIsNotReachedMinimum)
            assertFalse(showLoading)
        }
        // Not even logging reached a proxy.
        assertEquals(emptyList<List<Any?>>(), calls)
    }

    // A valid report goes out with the chosen category and the android tag, then the screen closes.
    @Test
    fun validReportIsSubmittedAndClosesTheScreen() = runBlocking {
        val vm = viewModel()
        // The category name comes first and the id second. The request below carries them as
        // "Penipuan" and "c-2".
        vm.handleIntent(UiIntent.SelectCategory("Penipuan", "c-2"))
        vm.submitReportAction(
            "Budi", "0812", "budi@contoh.id", "Dana kampanye ini tidak pernah disalurkan.", File("."), 9L, "s.id/x",
        )

        // single() also asserts that exactly one call reached any proxy. Index 1 is the first
        // argument, the request.
        val request = calls.single()[1] as CampaignService.SubmitReportRequest
        assertEquals("submitCampaignReport", calls.single()[0])
        // The expected order follows the request's fields, with email before phone, unlike the
        // submitReportAction arguments. The tags are fixed to "android".
        assertEquals(
            listOf("Budi", "budi@contoh.id", "0812", "c-2", "Penipuan", 9L, "s.id/x", listOf("android")),
            with(request) { listOf(name, email, phoneNumber, categoryId, categoryName, campaignId, campaignShortUrl, optionalTags) },
        )
        assertTrue(vm.state.navigateBack)
        assertFalse(vm.state.showLoading)
        // The success toast comes through the effects LiveData.
        assertEquals(UiEffect.ShowToast("Laporan berhasil dikirim"), vm.effects.value?.value)
    }

    // A photo whose cache file can't be made (its folder is gone) is logged and left out; the report still goes.
    @Test
    fun aPhotoThatCannotBeCachedIsLeftOut() = runBlocking {
        val vm = viewModel()
        // Adds one 8×8 bitmap to the view model's photos.
        addPhotos(listOf(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)), vm)
        // The cache folder is a path under the temp directory that the test expects not to exist,
        // so writing the photo's cache file fails.
        vm.submitReportAction(
            "Budi", "0812", "budi@contoh.id", "Dana kampanye ini tidak pernah disalurkan.",
            File(System.getProperty("java.io.tmpdir"), "report-cache-missing"), 9L, "s.id/x",
        )

        // The failure is logged first, and the submit still follows.
        assertEquals(listOf("logException", "submitCampaignReport"), calls.map { it[0] })
        assertTrue(vm.state.navigateBack)
        assertFalse(vm.state.showLoading)
    }
}
