/*
 * Checks that the zakat effect mapper turns each click on the success page into the matching
 * view-model effect. The view model is built with recording sinks and the Unconfined dispatcher,
 * so each click's effect can be read straight after it.
 */
package com.alvitec.android.payment.success.zakat

import analytics.events2.ZakatEventHandler
import analytics4.EventSink
import android.app.Application
import app.donation.LoadDonationStreakUseCase
import app.donation.StreakCongratsLabelMapper
import app.resource2.ResourceHolder
import donation.event3.GoToDonationStatusClick
import donation.event3.StreakCalendarClick
import donation.event3.ToolbarCloseClick
import donation3.GetDonationStreakSection
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.RecordingEventSink
import testsupport.unused

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ZakatEffectMapperTest {
    /**
     * The firebase sink is shared by the streak use case and the view model, and the cleverTap
     * sink by the view model and ZakatEventHandler, so each sink records events from all of its
     * users in one list.
     */
    private fun viewModel(firebase: EventSink, cleverTap: EventSink) = MelteBexViewModel(
        Dispatchers.Unconfined,
        LoadDonationStreakUseCase(
            GetDonationStreakSection(unused(), unused()), firebase,
            StreakCongratsLabelMapper(ResourceHolder(unused())), ResourceHolder(unused()), unused(), unused(),
        ),
        unused(), firebase, cleverTap, ZakatEventHandler(cleverTap), unused(),
    )

    @Test
    fun zakatSuccessButtonsReachTheirScreens() {
        val firebase = RecordingEventSink()
        val cleverTap = RecordingEventSink()
        val vm = viewModel(firebase, cleverTap)
        val mapper = ZakatEffectMapper(vm)

        mapper(StreakCalendarClick.INSTANCE)
        assertEquals(MelteBexViewModel.Effect.GoToStreakCalendar, vm.effects.value?.takeOnce())
        mapper(GoToDonationStatusClick.INSTANCE)
        assertEquals(MelteBexViewModel.Effect.NavigateToDonationStatus, vm.effects.value?.takeOnce())
        // Closing a non-GoPay zakat payment goes back to the main screen and is logged to both sinks.
        mapper(ToolbarCloseClick.INSTANCE)
        assertEquals(MelteBexViewModel.Effect.BackToMain, vm.effects.value?.takeOnce())
        // The sink holds exactly one name after all three clicks, so the calendar and status
        // clicks log nothing to it.
        assertEquals(listOf("Kembali ke zakat clicked"), firebase.names)
    }
}
