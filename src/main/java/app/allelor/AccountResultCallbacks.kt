package app.allelor

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import account.events.AccountEvent
import app.content.models.Reminder
import com.alvitec.android.account.account.AccountActivity
import ui.slider.DoubleMapper
import ui.slider.SliderHost

/**
 * Parses the reminder schedule returned to the account screen,
 * or reports that none was chosen.
 */
internal class ReminderResultCallback(
    private val activity: AccountActivity
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        // Any other result code, including cancel, counts as no reminder chosen.
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            // An OK result with no data still sends a reminder whose fields are all empty strings.
            val frequency = data?.getStringExtra("BUNDLE_KEY_FREQUENCY") ?: ""
            val day = data?.getStringExtra("BUNDLE_KEY_DAY") ?: ""
            val date = data?.getStringExtra("BUNDLE_KEY_DATE") ?: ""
            val time = data?.getStringExtra("BUNDLE_KEY_TIME") ?: ""
            val reminder = Reminder(frequency, day, date, time)
            activity.sendEvent(AccountEvent.OnReminderSet(reminder))
        } else {
            activity.sendEvent(AccountEvent.OnReminderCancelled)
        }
    }
}

/**
 * Clamps the value to the host's range, then applies the input mapper.
 */
internal class ClampedInputMapper(
    private val host: SliderHost
) : DoubleMapper {
    /**
     * Clamps before mapping, so the mapper never sees out-of-range input, but its result is not
     * clamped. With min 0 and max 100, a value of -5 reaches the mapper as 0.
     */
    override fun map(value: Double): Double =
        host.inputMapper.map(value.coerceIn(host.min, host.max))
}

/**
 * Forwards a RESULT_FIRST_USER result to the account screen.
 */
internal class AccountResultCallback(
    private val activity: AccountActivity
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        // Only RESULT_FIRST_USER is forwarded. OK and cancel results are dropped.
        if (result.resultCode == Activity.RESULT_FIRST_USER) {
            activity.sendEvent(AccountEvent.OnFirstUserResult)
        }
    }
}

/**
 * Applies the output mapper, then clamps the value to the host's range.
 */
internal class ClampedOutputMapper(
    private val host: SliderHost
) : DoubleMapper {
    /**
     * Clamps after mapping, so the output stays within range. With min 0 and max 100, a mapped 120
     * gives 100.
     */
    override fun map(value: Double): Double =
        host.outputMapper.map(value).coerceIn(host.min, host.max)
}
