/*
 * No-argument Function0<Unit> bound to an AccountFragment; each invoke forwards the
 * EditProfileTapped singleton through sendIntent and returns Unit.
 */
package account.sections;

import account.events.AccountEvent;
import com.alvitec.android.account.account.AccountFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AccountViewModelLogoutAction extends Lambda<Unit> implements Function0<Unit> {
    public final AccountFragment $fragment;

    public AccountViewModelLogoutAction(AccountFragment accountFragment) {
        // Arity 0, matching Function0.
        super(0);
        this.$fragment = accountFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        AccountEvent.EditProfileTapped editProfileTapped = AccountEvent.EditProfileTapped.INSTANCE;
        AccountFragment accountFragment = this.$fragment;
        // Only forwards the event; whatever EditProfileTapped leads to is decided by the fragment.
        accountFragment.sendIntent(editProfileTapped);
        return Unit.INSTANCE;
    }
}
