package app.allelor

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.alvitec.android.zakat.registeredlazids.presentation.model.RegisteredLazItemViewModel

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
