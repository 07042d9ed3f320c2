/*
 * Typed () -> Unit callback bound to an AccountFragment; each invoke sends the OnWalletClick
 * singleton through the fragment's sendIntent and returns Unit.
 */
package account.sections;

import account.events.AccountEvent;
import com.alvitec.android.account.account.AccountFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AccountViewModelAccountAction extends Lambda<Unit> implements Function0<Unit> {
    public final AccountFragment $fragment;

    public AccountViewModelAccountAction(AccountFragment accountFragment) {
        // Arity 0, agreeing with Function0<Unit>.
        super(0);
        this.$fragment = accountFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        AccountEvent.OnWalletClick onWalletClick = AccountEvent.OnWalletClick.INSTANCE;
        AccountFragment accountFragment = this.$fragment;
        // The fragment is fixed at construction, so every invoke targets that same fragment.
        accountFragment.sendIntent(onWalletClick);
        return Unit.INSTANCE;
    }
}
