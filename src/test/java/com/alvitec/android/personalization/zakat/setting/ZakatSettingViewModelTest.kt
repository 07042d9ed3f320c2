/*
 * Drives the zakat settings view model through intents and checks its state, one-shot effects and
 * tracked events. The view model is built from real use cases around FakeSource, so each
 * calculation and save it triggers ends in FakeSource. FakeSource records the arguments and
 * returns answers fixed at construction. The profession-zakat use case runs on
 * Dispatchers.Unconfined, and each intent is followed by idling the Robolectric main looper so
 * that posted work has finished before state is read.
 */
package com.alvitec.android.personalization.zakat.setting

import android.app.Application
import android.os.Looper
import app.common.FlagHolder
import app.common.ObjectMarker
import app.common.SessionState
import app.common.ZakatAmount
import app.common.ZakatSetting
import app.content.models.Reminder
import app.network.result.ApiState
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import otp.remote.OtpRemoteDataSource
import personalization.domain.CalculateProfessionZakat
import personalization.domain.CalculateZakat
import testsupport.RecordingEventSink
import tracking2.ZakatTracker
import zakat.ZakatPeriod

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ZakatSettingViewModelTest {
    /** Answers the two zakat calls; the other personalization calls are not reached here. */
    private class FakeSource(private val amount: ZakatAmount, private val saveAnswer: SessionState) : OtpRemoteDataSource {
        /**
         * Each calculateProfessionZakat call appends its three arguments in order. The first test
         * compares this list with the monthly income, the other income and a third value that
         * stays zero there.
         */
        val calculated = mutableListOf<Triple<Long, Long, Long>>()
        /**
         * Holds the period string of the last save so its letter case can be checked; it stays
         * null until a save is made.
         */
        var savedPeriod: String? = null
        override suspend fun calculateProfessionZakat(first: Long, second: Long, third: Long): ApiState<ZakatAmount> {
            calculated += Triple(first, second, third)
            // Returns the same amount for every call, whatever the inputs, so the state reflects
            // the constructor value.
            return ApiState.SuccessState.DataState(amount)
        }
        /**
         * Records only the period and returns the SessionState given at construction. In these
         * tests an ExpiredState answer leads to the success effect and an ActiveState answer leads
         * to the toast.
         */
        override suspend fun saveZakatSetting(
            zakatAmount: Long, isMoreThanNisab: Boolean, monthlyIncome: Long, otherIncome: Long, debt: Long,
            period: String, month: Int?, date: Int?, time: String?,
        ): SessionState { savedPeriod = period; return saveAnswer }
        /**
         * This member and the ones below throw through error, so a test fails at once if the view
         * model reaches any of them.
         */
        override fun isPlanCompleted(): Boolean? = error("unused")
        override fun markPlanCompleted() = error("unused")
        override suspend fun submitFavoriteCategories(ids: List<Int>): ObjectMarker = error("unused")
        override suspend fun fetchZakatSetting(): ApiState<ZakatSetting> = error("unused")
        override suspend fun fetchFinishOnboarding(): ApiState<FlagHolder> = error("unused")
        override fun markPersonalizationComplete(): ApiState.SuccessState.DataState<Unit> = error("unused")
        override suspend fun updateReminder(first: String, second: String, third: String, fourth: String): ApiState<Reminder> = error("unused")
        override suspend fun createReminder(first: String, second: String, third: String, fourth: String): ApiState<Reminder> = error("unused")
        override suspend fun saveFavoriteCategories(ids: List<Int>): ApiState<Boolean> = error("unused")
        override suspend fun setZakatEnabled(enabled: Boolean): ApiState<Boolean> = error("unused")
        override suspend fun cancelZakat(code: String, first: Int, second: Int, type: String): ApiState<Boolean> = error("unused")
        override suspend fun switchOtpChannel(ids: List<Int>, channel: String, target: String): ApiState<Boolean> = error("unused")
        override suspend fun updateNotificationFlag(enabled: Boolean): ApiState<Boolean> = error("unused")
    }

    /**
     * Builds a fresh view model. Both use cases share the one source, and ZakatTracker writes to
     * the given sink so tracked event names can be read from sink.names.
     */
    private fun viewModel(source: FakeSource, sink: RecordingEventSink) = ZakatSettingViewModel(
        CalculateProfessionZakat(source, Dispatchers.Unconfined), CalculateZakat(source), ZakatTracker(sink),
    )

    /**
     * Runs every task queued on the main looper. It is needed after each intent because the
     * calculation and save results arrive there.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    // A monthly income recalculates at once and unlocks saving once the nisab is reached; other
    // income only recalculates after a monthly income was entered.
    @Test
    fun incomeChangesRecalculateTheZakat() {
        // The true flag in the amount is what the test expects to switch the button to the
        // nisab-reached state.
        val source = FakeSource(ZakatAmount(250_000L, true), SessionState.ExpiredState.INSTANCE)
        val sink = RecordingEventSink()
        val vm = viewModel(source, sink)

        // Other income arrives before any monthly income, so no calculation may be requested yet.
        vm.handleIntent(ZakatSettingViewModel.ZakatSettingIntent.OtherChanged(1_000L))
        idle()
        assertEquals(0, source.calculated.size)

        vm.handleIntent(ZakatSettingViewModel.ZakatSettingIntent.MonthlyChanged(10_000_000L))
        idle()
        // The triple (10_000_000, 1_000, 0) shows that the earlier other income of 1_000 was kept
        // and sent once the monthly income arrived.
        assertEquals(listOf(Triple(10_000_000L, 1_000L, 0L)), source.calculated)
        assertEquals(ZakatSettingViewModel.ButtonState.ButtonStateNisabReached, vm.state.buttonState)
        assertEquals(true, vm.state.isShowCalculationResult)
        assertEquals(250_000L, vm.state.zakatAmount)
        // Exactly one tracked event is expected for the single calculation.
        assertEquals(listOf("Hitung Zakat Penghasilan"), sink.names)
    }

    // Saving sends the period in lower case and reports the saved values; a failed save frees
    // the button again and shows a toast.
    @Test
    fun saveReportsSuccessOrFailure() {
        val source = FakeSource(ZakatAmount(0L, false), SessionState.ExpiredState.INSTANCE)
        val vm = viewModel(source, RecordingEventSink())
        // The values given at creation reappear in the success effect: amount 125, nisab true,
        // monthly income 5_000, other income 0 and debt 0. The fake's zero amount plays no part in
        // the save.
        vm.handleIntent(ZakatSettingViewModel.ZakatSettingIntent.ViewCreated(5_000L, 0L, 0L, 125L, ZakatPeriod.ANNUALLY, true))
        vm.handleIntent(ZakatSettingViewModel.ZakatSettingIntent.CalculateZakatClicked)
        idle()
        // ZakatPeriod.ANNUALLY reaches the source as the lower-case string "annually".
        assertEquals("annually", source.savedPeriod)
        assertEquals(
            ZakatSettingViewModel.ViewEffect.SuccessSaveZakatSetting(125L, true, 5_000L, 0L, 0L, "annually"),
            vm.effects.value?.takeOnce(),
        )

        // This second view model gets no ViewCreated intent. The ActiveState answer makes its save
        // fail, which puts the button back to nisab-reached and raises a ShowToast effect.
        val failing = FakeSource(ZakatAmount(0L, false), SessionState.ActiveState.INSTANCE)
        val vm2 = viewModel(failing, RecordingEventSink())
        vm2.handleIntent(ZakatSettingViewModel.ZakatSettingIntent.CalculateZakatClicked)
        idle()
        assertEquals(ZakatSettingViewModel.ButtonState.ButtonStateNisabReached, vm2.state.buttonState)
        assertEquals(true, vm2.effects.value?.takeOnce() is ZakatSettingViewModel.ViewEffect.ShowToast)
    }
}
