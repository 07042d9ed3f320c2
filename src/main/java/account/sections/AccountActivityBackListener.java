/*
 * Dialog listener tied to an AccountActivity: for any status code it signs out through the
 * activity and then reports the confirmed logout, while a cancel does nothing.
 */
package account.sections;

import account.events.AccountEvent;
import app.dialog2.ConfirmationDialog;
import com.alvitec.android.account.account.AccountActivity;

public final class AccountActivityBackListener implements ConfirmationDialog.CancelListener {
    public final com.alvitec.android.account.account.AccountActivity $activity;

    public AccountActivityBackListener(com.alvitec.android.account.account.AccountActivity accountActivity) {
        this.$activity = accountActivity;
    }

    @Override
    public final void onStatusCode(int i) {
        // Runs first, so this sign-out call has returned before OnLogoutConfirmed is sent.
        AccountActivity.signOutAllProviders(this.$activity);
        this.$activity.sendIntent(AccountEvent.OnLogoutConfirmed.INSTANCE);
    }

    @Override
    public final void onCancelled() {
    }
}
