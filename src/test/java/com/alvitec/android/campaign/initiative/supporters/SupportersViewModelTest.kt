/*
 * Opens SupportersViewModel for initiative 9 with a repository from a CallLog, which answers
 * getInitiativeSupporter with two supporters. It then checks the request made and the rows shown.
 * The date and string formatters get no answers, so the rows carry the supporters' own fields.
 */
package com.alvitec.android.campaign.initiative.supporters

import analytics4.EventSink
import android.app.Application
import android.os.Looper
import app.campaign.model2.InitiativeSupporter
import app.campaign.model2.InitiativeSupportersResultSuccess
import app.campaign.repository.CampaignRepository
import app.campaign.screen2.SupporterState
import app.datetime.DateFormatter
import app.tracking.InitiativeEventTracker
import app.user.repository.PaymentRepository
import campaign.interactor.GuardedCampaignValue
import formatting.StringFormatter
import kotlinx.coroutines.Dispatchers
import norvira.NewsImpactMapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.CallLog

/** An initiative's supporters page: the supporters the server gives for the opened initiative. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SupportersViewModelTest {
    private val log = CallLog()

    @Test
    fun openingThePageShowsTheInitiativesSupporters() {
        // A null cursor makes this the last page.
        val supporters = InitiativeSupportersResultSuccess(
            listOf(InitiativeSupporter(4, 9, "Yayasan Air", "a.png", 1), InitiativeSupporter(5, 9, "Toko Beras", "b.png", 2)),
            null,
        )
        val vm = SupportersViewModel(
            Dispatchers.Unconfined,
            GuardedCampaignValue(log.service<CampaignRepository>(mapOf("getInitiativeSupporter" to supporters))),
            NewsImpactMapper(log.service<DateFormatter>(), log.service<StringFormatter>()),
            InitiativeEventTracker(log.service<EventSink>(), log.service<PaymentRepository>()),
        )

        vm.handleIntent(SupportersViewModel.SupportersIntent.ViewCreated(9, "campaign"))
        shadowOf(Looper.getMainLooper()).idle()

        // single fails if the supporters were asked for more than once. The recorded call carries
        // only the initiative id.
        assertEquals(listOf("getInitiativeSupporter", 9), log.calls.single { it[0] == "getInitiativeSupporter" })
        assertEquals(SupportersViewModel.State.DisplayState.Success, vm.state.displayState)
        // Each SupporterItem takes the supporter's first field, its image and its name. No extra
        // row follows the last supporter when the cursor is null.
        assertEquals(
            listOf(SupporterState.SupporterItem(4, "a.png", "Yayasan Air"), SupporterState.SupporterItem(5, "b.png", "Toko Beras")),
            vm.state.displayItems,
        )
    }
}
