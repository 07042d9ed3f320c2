/*
 * Wraps a call to MyDonationCalendarScreen as a two-argument Compose function, so the runtime can
 * run it again with a new Composer. The view model, the date callback and the change mask are
 * captured once in the constructor and reused on every invocation.
 */
package app.calendar;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import com.alvitec.android.donation.calendar.CalendarEvent;
import com.alvitec.android.donation.calendar.DonationCalendarViewModel;
import com.alvitec.android.donation.calendar.MyDonationCalendarKt;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CalendarContentLambda extends Lambda implements Function2 {
    public final int $$changed;
    public final Function1<CalendarEvent, Unit> $onDateSelected;
    public final DonationCalendarViewModel $state;

    public CalendarContentLambda(DonationCalendarViewModel donationCalendarViewModel, Function1 onDateSelected, int changed) {
        super(2);
        this.$state = donationCalendarViewModel;
        this.$onDateSelected = onDateSelected;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The changed argument given to invoke is read and then dropped. The screen instead gets
        // the captured mask with its lowest bit set, passed through updateChangedFlags.
        int j = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        MyDonationCalendarKt.MyDonationCalendarScreen(this.$state, this.$onDateSelected, composer, j);
        return Unit.INSTANCE;
    }
}
