package app.allelor

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import account.events.AccountEvent
import com.alvitec.android.account.account.AccountActivity
import com.alvitec.android.zakat.registeredlazids.presentation.model.RegisteredLazItemViewModel
import ui.slider.DoubleMapper
import ui.slider.SliderHost

/**
 * Handles the result from LAZ selection activity.
 * Parses the returned registered LAZ and sends it back to the ViewModel.
 */
internal class LazSelectionCallback(
    private val dialog: AlleLorDialog
) : ActivityResultCallback<ActivityResult> {
    
    /**
     * getParcelableExtra without a class argument is deprecated from API 33.
     */
    @Suppress("DEPRECATION")
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            val selectedLaz = result.data?.getParcelableExtra<RegisteredLazItemViewModel>(
                "SELECTED_LAZ"
            )

            // A missing or wrongly typed extra is ignored, and no intent is sent.
            if (selectedLaz != null) {
                dialog.sendIntent(AlleLorViewModel.ViewIntent.OnLAZSelected(selectedLaz))
            }
        }
    }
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
