package account.sections

import account.events.AccountEffect
import account.events.AccountEvent
import app.dialog2.ConfirmationDialog
import com.alvitec.android.account.account.AccountActivity
import network.NetworkEnv

/**
 * Applies the network environment chosen in the confirmation dialog,
 * or reports that the switch was cancelled.
 */
class NetworkDebugListener(
    private val activity: AccountActivity,
    private val debugConfig: AccountEffect.ShowConfirmationDialog
) : ConfirmationDialog.CancelListener {

    override fun onStatusCode(callbackId: Int) {
        // Throws if the debug config has not been initialized yet
        activity.networkDebugConfig
        // True picks PRODUCTION, false picks STAGING; no other environment can be chosen here.
        val newEnv = if (debugConfig.isSwitchedToProduction)
            NetworkEnv.PRODUCTION else NetworkEnv.STAGING

        // The environment is saved first, then all providers are signed out, and only then is the
        // event sent.
        activity.networkPreference.setEnvType(newEnv)
        activity.signOutAllProviders()
        activity.sendIntent(AccountEvent.OnConfirmedToSwitchEnv)
    }

    /**
     * Cancelling saves no environment and signs nobody out; it only sends the cancel event.
     */
    override fun onCancelled() {
        activity.sendIntent(AccountEvent.OnCanceledToSwitchEnv)
    }
}
