/*
 * Handles a new value of the prayer-reminder switch. It writes the value into the remembered
 * MutableState, reports OnIslamicPrayerReminderEnableToggleChecked through onEvent, and then
 * starts PrayerTimeReminderDelay in the captured scope with the same onEvent.
 */
package islamic.landing;

import app.doa.FeedAction;
import app.doa.FeedAction.OnIslamicPrayerReminderEnableToggleChecked;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ToggleStateCallback extends kotlin.jvm.internal.Lambda implements Function1 {
    public final androidx.compose.runtime.MutableState<Boolean> $isPrayerTimeReminderEnabled$delegate;
    public final Function1<FeedAction, Unit> $onEvent;
    public final kotlinx.coroutines.CoroutineScope $scope;

    public ToggleStateCallback(androidx.compose.runtime.MutableState state, Function1 function1, Mq.f_2 scope) {
        super(1);
        this.$isPrayerTimeReminderEnabled$delegate = state;
        this.$onEvent = function1;
        this.$scope = scope;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean enabled = ((Boolean) obj).booleanValue();
        (this.$isPrayerTimeReminderEnabled$delegate).setValue(Boolean.valueOf(enabled));
        this.$onEvent.invoke(new OnIslamicPrayerReminderEnableToggleChecked(enabled));
        // Follow-up work for the toggle runs in the composition's coroutine scope
        Hq.h_2.c(this.$scope, null, null, new PrayerTimeReminderDelay(this.$onEvent, null), 3);
        return Unit.INSTANCE;
    }
}
