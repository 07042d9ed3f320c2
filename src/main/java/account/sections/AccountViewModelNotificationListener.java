/*
 * Dialog listener bound to an AccountFragment: for any status code it signs out through the
 * fragment and then sends OnLogoutConfirmed, while cancelling does nothing.
 */
package account.sections;

import account.events.AccountEvent;
import app.dialog2.ConfirmationDialog;
import com.alvitec.android.account.account.AccountFragment;

public final class AccountViewModelNotificationListener implements ConfirmationDialog.CancelListener {
    public final AccountFragment $fragment;

    public AccountViewModelNotificationListener(AccountFragment accountFragment) {
        this.$fragment = accountFragment;
    }

    @Override
    public final void onStatusCode(int i) {
        // Called before the event is sent, so the sign-out call has returned by the time the
        // fragment gets OnLogoutConfirmed.
        AccountFragment.signOutAllAuthManagers(this.$fragment);
        this.$fragment.sendIntent(AccountEvent.OnLogoutConfirmed.INSTANCE);
    }

    @Override
    public final void onCancelled() {
    }
}
