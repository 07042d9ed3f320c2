/*
 * A composable body that renders MyDonationCalendarScreen with the activity's view model and a
 * UiEventHandler wrapping the activity. It skips when the changed flags and the composer allow it.
 */
package com.alvitec.android.donation.calendar;

import composing.ComposeContext;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DonationCalendarContent extends Lambda implements Function2 {

    public final DonationCalendarActivity activity;

    public DonationCalendarContent(DonationCalendarActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposeContext composer = (ComposeContext) composerArg;
        // Skips only when changed masked with 11 equals 2 and canSkip is true. For example,
        // changed 2 gives 2 & 11 = 2 and may skip, while changed 3 gives 3 and always renders.
        if ((((Number) changedArg).intValue() & 11) != 2 || !composer.canSkip()) {
            DonationCalendarActivity donationCalendarActivity = this.activity;
            // A new UiEventHandler around the same activity is created on every render.
            MyDonationCalendarKt.MyDonationCalendarScreen((DonationCalendarViewModel) donationCalendarActivity.getViewModel(), new UiEventHandler(donationCalendarActivity), composer, 8);
            return Unit.INSTANCE;
        }
        // Tells the composer to keep this group's previous output instead of running it again.
        composer.skipGroup();
        return Unit.INSTANCE;
    }
}
