/*
 * One-argument Kotlin callback bound to an AccountActivity; it expects a Reminder and, on invoke,
 * sends the OnDonationReminderClick singleton through sendIntent and returns Unit.
 */
package account.sections;

import account.events.AccountEvent;
import app.content.models.Reminder;
import com.alvitec.android.account.account.AccountActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AccountActivityProfileAction extends Lambda implements Function1 {
    public final com.alvitec.android.account.account.AccountActivity $activity;

    public AccountActivityProfileAction(com.alvitec.android.account.account.AccountActivity accountActivity) {
        // Arity 1 matches Function1's single argument.
        super(1);
        this.$activity = accountActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // The cast makes a non-Reminder argument throw ClassCastException before anything is sent;
        // a null passes the cast, and the event carries no data from the reminder.
        Reminder reminder = (Reminder) value;
        AccountEvent.OnDonationReminderClick onDonationReminderClick = AccountEvent.OnDonationReminderClick.INSTANCE;
        AccountActivity.AccountCompanion accountCompanion = AccountActivity.Companion;
        this.$activity.sendIntent(onDonationReminderClick);
        return Unit.INSTANCE;
    }
}
