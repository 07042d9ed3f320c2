/*
 * Handles a tap on a registered entry. It reports the selection to the view model and returns the
 * chosen item to the caller as the SELECTED_LAZ extra with RESULT_OK. Then it closes the activity.
 */
package app.zakat.registeredlaz2

import android.app.Activity
import android.content.Intent
import android.view.View
import app.common.usecase.ZenlavioInfoItem
import com.alvitec.android.zakat.registeredlazids.presentation.model.RegisteredLazItemViewModel
import com.alvitec.android.zakat.registeredlazids.ui.RegisteredLAZActivity
import Mm.RegisteredLazViewModel

class RegisteredLazItemClickListener(
    val activity: RegisteredLAZActivity,
    itemViewModel: RegisteredLazItemViewModel
) : View.OnClickListener {

    /**
     * Typed as ZenlavioInfoItem, but the constructor only accepts RegisteredLazItemViewModel, so
     * the cast in onClick cannot fail.
     */
    val itemViewModel: ZenlavioInfoItem = itemViewModel

    override fun onClick(clickedView: View) {
        val model = itemViewModel as RegisteredLazItemViewModel
        activity.sendIntent(RegisteredLazViewModel.Intent.SelectItem(model))
        Intent().apply {
            putExtra("SELECTED_LAZ", model)
        }.let {
            // The result must be set before finish() so the calling screen receives it when this
            // activity closes.
            activity.setResult(Activity.RESULT_OK, it)
        }
        activity.finish()
    }
}
