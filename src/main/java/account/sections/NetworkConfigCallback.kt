/*
 * Handles the answer to the environment-switch confirmation dialog.
 */
package account.sections

import account.events.AccountEvent
import account.events.ProfileAction
import app.dialog2.ConfirmationDialog
import network.NetworkEnv
import com.alvitec.android.account.account.AccountFragment

internal class NetworkConfigCallback(
    private val viewModel: AccountFragment,
    private val settings: ProfileAction.ShowConfirmationDialog
) : ConfirmationDialog.CancelListener {
    /**
     * The choice is saved to the token store before every auth manager is signed out and
     * OnConfirmedToSwitchEnv is sent. The flag picks PRODUCTION when true and STAGING otherwise.
     */
    override fun onStatusCode(statusCode: Int) {
        // Read only so that a missing debug config fails before the environment is switched
        viewModel.debugConfig
        val networkEnv = if (settings.isSwitchedToProduction) {
            NetworkEnv.PRODUCTION
        } else {
            NetworkEnv.STAGING
        }
        val networkPreference = viewModel.tokenStore
        networkPreference.setEnvType(networkEnv)
        AccountFragment.signOutAllAuthManagers(viewModel)
        viewModel.sendIntent(AccountEvent.OnConfirmedToSwitchEnv)
    }

    /**
     * Cancelling leaves the saved environment untouched and only reports the cancellation.
     */
    override fun onCancelled() {
        viewModel.sendIntent(AccountEvent.OnCanceledToSwitchEnv)
    }
}
