/*
 * Routes clicks from several unrelated screens through one listener class, where the type number
 * picks the action and target is cast to what that action expects. Type 0 opens a time picker
 * seeded with the dialog's current time. Type 2 tracks the selected explore filters, hands them
 * back to the caller as the activity result and closes the screen. The other types forward the
 * click to a holder, dialog or view model.
 */
package app.ui.click

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.allelor.AlleLorDialog
import app.allelor.AlleLorViewModel
import app.zakat.ui.ZakatTimeFrequencyDialog
import com.alvitec.android.account.account.viewholders.WalletBalanceSectionEpoxyHolder
import com.alvitec.android.commonui.view.EmptyStateView
import com.alvitec.android.explore.filter.ExploreFilterActivity
import com.alvitec.android.explore.filter.ExploreFilterViewModel
import com.alvitec.android.session.presentation.login.LoginActivity
import com.alvitec.android.session.presentation.login.LoginViewModel
import prefs.ExploreFrom

/**
 * Each type expects one target class: 0 ZakatFrequencyDialog, 1 AlleLorDialog, 2
 * ExploreFilterActivity, 3 WalletBalanceSectionEpoxyHolder, 4 LoginActivity, and any other value
 * EmptyStateView. A mismatched pair throws ClassCastException on click.
 */
class FilterClickListener(val target: Any, val type: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val zakatFrequencyDialog = target as ZakatFrequencyDialog
                // If the dialog is not attached to an activity, the fragment manager is null and
                // the click does nothing.
                val fragmentManager = zakatFrequencyDialog.activity?.supportFragmentManager
                if (fragmentManager != null) {
                    // For "07:30" the parts give hour 7 and minute 30, and toInt throws
                    // NumberFormatException if a part is not numeric.
                    val hour = zakatFrequencyDialog.selectedTime.split(":").first().toInt()
                    val minute = zakatFrequencyDialog.selectedTime.split(":").last().toInt()
                    val zakatTimeFrequencyDialog = ZakatTimeFrequencyDialog()
                    val bundle = Bundle()
                    bundle.putInt("BUNDLE_KEY_HOUR", hour)
                    bundle.putInt("BUNDLE_KEY_MINUTE", minute)
                    zakatTimeFrequencyDialog.arguments = bundle
                    // The listener and arguments are set before show so the picker has them when
                    // it is created.
                    zakatTimeFrequencyDialog.listener = TimeSetListener(zakatFrequencyDialog)
                    zakatTimeFrequencyDialog.show(fragmentManager, ZakatTimeFrequencyDialog.TAG)
                }
            }
            1 -> (target as AlleLorDialog).sendIntent(AlleLorViewModel.ViewIntent.ButtonChoosePaymentMethodTapped)
            2 -> {
                val exploreFilterActivity = target as ExploreFilterActivity
                // The cast throws if the launching Intent lacks BUNDLE_KEY_FROM, so every caller
                // must supply it.
                val from = exploreFilterActivity.intent.getSerializableExtra("BUNDLE_KEY_FROM") as ExploreFrom
                val selectedNames = (exploreFilterActivity.viewModel as ExploreFilterViewModel).stateLiveData.value
                    ?.filterList
                    ?.filter { it.selected }
                    ?.map { it.name }
                // The list text loses its brackets, so names ["Zakat", "Wakaf"] are tracked as
                // "Zakat, Wakaf".
                exploreFilterActivity.sendIntent(
                    ExploreFilterViewModel.Intent.TrackSelectedFilter(
                        from,
                        selectedNames.toString().replace("[", "").replace("]", "")
                    )
                )
                // Options and descriptions are filtered from the same list in the same order, so
                // index i of one matches index i of the other. Both are empty when there is no
                // state.
                val selectedOptions = (exploreFilterActivity.viewModel as ExploreFilterViewModel).stateLiveData.value
                    ?.filterList
                    ?.filter { it.selected }
                    ?.map { it.name }
                    ?: emptyList()
                val selectedDescriptions = (exploreFilterActivity.viewModel as ExploreFilterViewModel).stateLiveData.value
                    ?.filterList
                    ?.filter { it.selected }
                    ?.map { it.description }
                    ?: emptyList()
                val intent = Intent()
                intent.putStringArrayListExtra("BUNDLE_KEY_SELECTED_FILTER_OPTIONS", ArrayList(selectedOptions))
                intent.putStringArrayListExtra("BUNDLE_KEY_SELECTED_FILTER_OPTIONS_DESC", ArrayList(selectedDescriptions))
                // -1 is Activity.RESULT_OK, and the caller reads the two lists under the keys set
                // above.
                exploreFilterActivity.setResult(-1, intent)
                exploreFilterActivity.finish()
            }
            3 -> (target as WalletBalanceSectionEpoxyHolder).onWalletClick()
            4 -> {
                // The click becomes a LoginIntent handled directly by the view model, not sent
                // through the activity.
                val loginActivity = target as LoginActivity
                (loginActivity.viewModel as LoginViewModel).handleIntent(LoginViewModel.LoginIntent.OnChangeUsernameClicked)
            }
            else -> {
                val emptyStateView = target as EmptyStateView
                // Only reads the listener; nothing is invoked
                emptyStateView.tryAgainListener
            }
        }
    }
}
