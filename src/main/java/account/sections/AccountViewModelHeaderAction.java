/*
 * Typed (Reminder) -> Unit callback bound to an AccountFragment; on invoke it sends the
 * OnDonationReminderClick singleton through sendIntent and returns Unit.
 */
package account.sections;

import account.events.AccountEvent;
import app.content.models.Reminder;
import com.alvitec.android.account.account.AccountFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AccountViewModelHeaderAction extends Lambda<Unit> implements Function1<Reminder, Unit> {
    public final AccountFragment $fragment;

    public AccountViewModelHeaderAction(AccountFragment accountFragment) {
        // Arity 1 for the single Reminder parameter of Function1.
        super(1);
        this.$fragment = accountFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Reminder value) {
        Reminder reminder = value;
        // The event is a fixed singleton that carries no data from the reminder, so every reminder
        // leads to the same event.
        AccountEvent.OnDonationReminderClick onDonationReminderClick = AccountEvent.OnDonationReminderClick.INSTANCE;
        AccountFragment accountFragment = this.$fragment;
        accountFragment.sendIntent(onDonationReminderClick);
        return Unit.INSTANCE;
    }
}
