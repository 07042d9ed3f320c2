/*
 * Typed (Float) -> Unit callback bound to an AccountFragment; it wraps the received value in a
 * ScrollDepth event and sends it through sendIntent.
 */
package account.sections;

import account.events.AccountEvent;
import com.alvitec.android.account.account.AccountFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AccountViewModelAmountAction extends Lambda<Unit> implements Function1<Float, Unit> {
    public final AccountFragment $fragment;

    public AccountViewModelAmountAction(AccountFragment accountFragment) {
        super(1);
        this.$fragment = accountFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Float value) {
        // Unboxing a null Float throws NullPointerException before any event is created.
        float floatValue = value.floatValue();
        // For example 0.75f becomes ScrollDepth(0.75f); the value is passed on unchanged.
        AccountEvent.ScrollDepth scrollDepth = new AccountEvent.ScrollDepth(floatValue);
        AccountFragment accountFragment = this.$fragment;
        accountFragment.sendIntent(scrollDepth);
        return Unit.INSTANCE;
    }
}
