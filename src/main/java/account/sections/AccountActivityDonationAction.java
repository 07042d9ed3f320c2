/*
 * Adapts an AccountActivity to a Kotlin () -> Unit: each invoke forwards the shared
 * EditProfileTapped singleton to the activity through sendIntent and returns Unit.
 */
package account.sections;

import account.events.AccountEvent;
import com.alvitec.android.account.account.AccountActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AccountActivityDonationAction extends Lambda implements Function0 {
    public final com.alvitec.android.account.account.AccountActivity $activity;

    public AccountActivityDonationAction(com.alvitec.android.account.account.AccountActivity accountActivity) {
        // Arity 0 agrees with Function0, whose invoke takes no arguments.
        super(0);
        this.$activity = accountActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        AccountEvent.EditProfileTapped editProfileTapped = AccountEvent.EditProfileTapped.INSTANCE;
        AccountActivity.AccountCompanion accountCompanion = AccountActivity.Companion;
        // What EditProfileTapped leads to is decided by the activity; this callback only forwards
        // it.
        this.$activity.sendIntent(editProfileTapped);
        return Unit.INSTANCE;
    }
}
