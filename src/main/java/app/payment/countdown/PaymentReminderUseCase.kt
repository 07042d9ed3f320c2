/*
 * Decides whether the payment screen shows a donation reminder and, if so, builds it from fixed
 * default values. A remote-config check gates everything. After it passes, the result of the user
 * profile call picks between showing and hiding.
 */
package app.payment.countdown

import app.common.usecase.SuspendInvoker
import app.format.DayNames
import app.network.result.ApiState
import app.payment.item.DonationReminderItemViewModel
import com.alvitec.android.payment.config.PaymentConfig
import user.usecase.UpdateUserProfile

class PaymentReminderUseCase(
        private val getReminder: UpdateUserProfile,
        private val config: PaymentConfig
) : SuspendInvoker<Unit, PaymentReminderUseCase.ReminderResult>() {

    sealed interface ReminderResult {
        data class ShowReminder(
                val model: DonationReminderItemViewModel
        ) : ReminderResult

        data object HideReminder : ReminderResult
    }

    /**
     * The Unit parameter is ignored, so execute and resolveReminder give the same result.
     */
    override suspend fun execute(params: Unit?): ReminderResult {
        return resolveReminder()
    }

    suspend fun resolveReminder(): ReminderResult {
        // Only the presence of this key is checked, not its value. When it is absent, the profile
        // call is skipped entirely.
        val showReminder = config.remoteConfigProvider.contains("app_show_reminder_android")
        if (!showReminder) {
            return ReminderResult.HideReminder
        }
        return when (val reminderResult = getReminder.executeCatching(null)) {
            is ApiState.SuccessState.DataState -> {
                // A reminder is offered only when the returned data has an empty frequency. Any
                // existing frequency hides it.
                if (reminderResult.data.frequency.isEmpty()) {
                    // These are the same fixed defaults as the empty-state branch: frequency and
                    // day names looked up by index, the string "1" and the time 06:30.
                    val displayPayModel = DonationReminderItemViewModel.create(
                            DayNames.frequencyName(0),
                            DayNames.dayName(4),
                            "1",
                            "06:30"
                    )
                    ReminderResult.ShowReminder(displayPayModel)
                } else {
                    ReminderResult.HideReminder
                }
            }

            is ApiState.ErrorState -> {
                // An error from the profile call hides the reminder rather than surfacing the
                // failure.
                ReminderResult.HideReminder
            }

            is ApiState.SuccessState.EmptyState -> {
                // An empty result is treated like a missing frequency and shows the default
                // reminder.
                val displayPayModel = DonationReminderItemViewModel.create(
                        DayNames.frequencyName(0),
                        DayNames.dayName(4),
                        "1",
                        "06:30"
                )
                ReminderResult.ShowReminder(displayPayModel)
            }
        }
    }

    companion object

}
