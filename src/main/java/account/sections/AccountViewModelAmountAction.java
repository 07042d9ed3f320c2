package account.sections;

import account.events.AccountEvent;
import com.alvitec.android.account.account.AccountFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Arity-one callback that reports scroll depth to the held fragment as a ScrollDepth event.
 */
public final class AccountViewModelAmountAction extends Lambda implements Function1 {
    public final AccountFragment $fragment;

    public AccountViewModelAmountAction(AccountFragment accountFragment) {
        super(1);
        this.$fragment = accountFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // Any Number is accepted and converted to float. A non-Number throws ClassCastException.
        float floatValue = ((Number) value).floatValue();
        AccountEvent.ScrollDepth scrollDepth = new AccountEvent.ScrollDepth(floatValue);
        AccountFragment accountFragment = this.$fragment;
        accountFragment.sendIntent(scrollDepth);
        return Unit.INSTANCE;
    }
}
