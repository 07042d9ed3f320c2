/*
 * Serves as three callback types at once, and each method casts target to the type it needs. An
 * activity result becomes a zakat settings update for an account fragment, a swipe refresh
 * re-tracks inbox items for an inbox fragment, and invoke evaluates a parametric transfer curve.
 * Calling a method whose type does not match target throws ClassCastException.
 */
package account.sections

import account.events.AccountEvent
import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.compose.ui.graphics.colorspace.DoubleFunction
import androidx.compose.ui.graphics.colorspace.TransferParameters
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.inbox.ui.InboxNotifFragment
import app.inbox.ui.InboxViewModel
import com.alvitec.android.account.account.AccountFragment

/**
 * Shared callback whose target decides the use: zakat settings result for the
 * account fragment, refresh for the inbox fragment, or the transfer function
 * of a set of transfer parameters.
 */
class CallbackAdapter(val target: Any) : ActivityResultCallback<ActivityResult>,
    SwipeRefreshLayout.OnRefreshListener, DoubleFunction {

    override fun onActivityResult(result: ActivityResult) {
        val fragment = target as AccountFragment
        // Results other than RESULT_OK, such as a cancelled screen, send no event.
        if (result.resultCode == Activity.RESULT_OK) {
            val intent = result.data
            // A null data intent or any missing extra falls back to false, an empty period string
            // or 0, so an OK result without extras still sends an update with every field at its
            // default.
            fragment.sendIntent(
                AccountEvent.OnZakatSettingsUpdated(
                    intent?.getBooleanExtra("BUNDLE_KEY_ZAKAT", false) ?: false,
                    intent?.getStringExtra("BUNDLE_KEY_PERIOD") ?: "",
                    intent?.getLongExtra("BUNDLE_KEY_INCOME", 0L) ?: 0L,
                    intent?.getLongExtra("BUNDLE_KEY_OTHER_INCOME", 0L) ?: 0L,
                    intent?.getLongExtra("BUNDLE_KEY_DEBT", 0L) ?: 0L,
                    intent?.getLongExtra("BUNDLE_KEY_ZAKAT_AMOUNT", 0L) ?: 0L,
                    intent?.getBooleanExtra("BUNDLE_KEY_NISAB", false) ?: false,
                    intent?.getBooleanExtra("BUNDLE_KEY_ZAKAT_HOMEPAGE", false) ?: false
                )
            )
        }
    }

    override fun onRefresh() {
        val fragment = target as InboxNotifFragment
        val adapter = fragment.inboxMessageAdapter2
        // Without an adapter no intent is tracked, so the refresh does nothing.
        if (adapter != null) {
            fragment.viewModel.trackInboxInteraction(
                InboxViewModel.InboxIntent.NotifUpdated(adapter.buildInboxItems())
            )
        }
    }

    override fun invoke(double: Double): Double {
        val params = target as TransferParameters
        // Inputs at or above d use the power segment and lower inputs use the linear one; with
        // a=1, b=0, c=2, gamma=2, d=0.5, input 0.6 gives 0.36 and input 0.4 gives 0.8.
        return if (double >= params.d) {
            Math.pow(params.a * double + params.b, params.gamma)
        } else {
            double * params.c
        }
    }
}
