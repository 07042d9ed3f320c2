/*
 * Tests that saving a donation reminder calls updateReminder on the data source and reports the
 * result. Each view model runs on Dispatchers.Unconfined over a data source fake that records
 * every call and always returns the given answer. The logout fake accepts only clearCache. The
 * await helper idles the main looper until a condition holds, then reads the latest effect without
 * consuming it.
 */
package com.alvitec.android.account.reminder

import analytics4.EventSink
import app.account2.ReminderAnalyticsTracker
import app.content.models.Reminder
import app.network.result.ApiState
import app.user.repository.PaymentRepository
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import otp.remote.OtpRemoteDataSource
import personalization.domain.SetReminder
import testsupport.fake
import testsupport.idleMainUntil
import user.usecase.LogoutUser

/** The donation reminder screen: saving the reminder that the screen was opened with. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ReminderViewModelTest {
    /**
     * Each call is recorded by method name with its last argument dropped.
     */
    private val calls = mutableListOf<Pair<String, List<Any?>>>()

    private fun viewModel(answer: ApiState<Reminder>): ReminderViewModel {
        val repository = fake<OtpRemoteDataSource> { name, args ->
            calls += name to args.dropLast(1)
            // Every method call returns the same answer.
            answer
        }
        val sink = fake<EventSink> { _, _ -> null }
        // Any repository method other than clearCache throws, failing the test.
        return ReminderViewModel(
            LogoutUser(fake<PaymentRepository> { name, _ -> if (name == "clearCache") Unit else error(name) }),
            SetReminder(repository, Dispatchers.Unconfined),
            ReminderAnalyticsTracker(sink, sink),
            Dispatchers.Unconfined,
        )
    }

    /**
     * Reads effects.value's value rather than takeOnce, so the effect stays set after it is
     * checked.
     */
    private fun ReminderViewModel.await(done: (ReminderViewModel.ReminderEffect?) -> Boolean): ReminderViewModel.ReminderEffect? {
        idleMainUntil { done(effects.value?.value) }
        return effects.value?.value
    }

    // Saving an existing weekly reminder updates it with the values the screen holds and reports
    // them with their labels; a refusal is shown with the server's message.
    @Test
    fun savingUpdatesTheReminderAndReportsItsLabels() {
        val vm = viewModel(ApiState.SuccessState.DataState(Reminder("1", "1", "26", "07:00")))
        // Opens the screen with frequency "weekly", day "Selasa", date "26", time "07:00" and
        // isUpdate set.
        vm.handleIntent(ReminderViewModel.ReminderIntent.ViewCreated("weekly", "Selasa", "26", "07:00", isUpdate = true))
        vm.await { vm.state.isUpdate }
        vm.handleIntent(ReminderViewModel.ReminderIntent.Save)

        // The success effect must carry "Minggu", "Selasa", "26" and "07:00", in that order.
        assertEquals(
            ReminderViewModel.ReminderEffect.SaveReminderSuccess("Minggu", "Selasa", "26", "07:00"),
            vm.await { it is ReminderViewModel.ReminderEffect.SaveReminderSuccess },
        )
        // The call's argument order differs from the intent's: the time "07:00" comes before "26".
        assertEquals(listOf("updateReminder" to listOf<Any?>("weekly", "Selasa", "07:00", "26")), calls)

        // This view model gets no ViewCreated before Save.
        val refused = viewModel(ApiState.ErrorState("Gagal menyimpan", 500))
        refused.handleIntent(ReminderViewModel.ReminderIntent.Save)
        // The message from the ErrorState must reach the screen unchanged.
        assertEquals(
            ReminderViewModel.ReminderEffect.ShowError("Gagal menyimpan"),
            refused.await { it is ReminderViewModel.ReminderEffect.ShowError },
        )
    }
}
