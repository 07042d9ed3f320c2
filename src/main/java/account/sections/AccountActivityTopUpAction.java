/*
 * One-argument callback bound to an AccountActivity that turns a numeric value into a ScrollDepth
 * event and sends it through sendIntent, returning Unit.
 */
package account.sections;

import account.events.AccountEvent;
import com.alvitec.android.account.account.AccountActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AccountActivityTopUpAction extends Lambda implements Function1 {
    public final com.alvitec.android.account.account.AccountActivity $activity;

    public AccountActivityTopUpAction(com.alvitec.android.account.account.AccountActivity accountActivity) {
        super(1);
        this.$activity = accountActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // Any Number is accepted and narrowed to float, e.g. an Integer 3 becomes 3.0f; a
        // non-Number throws ClassCastException and null throws NullPointerException.
        float floatValue = ((Number) value).floatValue();
        // A new event object per call, since it carries the value.
        AccountEvent.ScrollDepth scrollDepth = new AccountEvent.ScrollDepth(floatValue);
        AccountActivity.AccountCompanion accountCompanion = AccountActivity.Companion;
        this.$activity.sendIntent(scrollDepth);
        return Unit.INSTANCE;
    }
}
