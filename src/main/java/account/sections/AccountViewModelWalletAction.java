/*
 * Binds an AccountFragment into a Function0<Unit>: each invoke sends the OnZakatClick singleton
 * via sendIntent and returns Unit.
 */
package account.sections;

import account.events.AccountEvent;
import com.alvitec.android.account.account.AccountFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AccountViewModelWalletAction extends Lambda<Unit> implements Function0<Unit> {
    public final AccountFragment $fragment;

    public AccountViewModelWalletAction(AccountFragment accountFragment) {
        // Arity 0 for Function0.
        super(0);
        this.$fragment = accountFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        AccountEvent.OnZakatClick onZakatClick = AccountEvent.OnZakatClick.INSTANCE;
        AccountFragment accountFragment = this.$fragment;
        // The target fragment is fixed at construction and never changes.
        accountFragment.sendIntent(onZakatClick);
        return Unit.INSTANCE;
    }
}
