/*
 * An outer composable body that places the calendar content inside SurfaceLayout, handing it a
 * DonationCalendarContent for the same activity as the surface content. It uses the same skip
 * check as DonationCalendarContent.
 */
package com.alvitec.android.donation.calendar;

import composable.ComposableLambdas;
import composing.ComposeContext;
import kotlin.jvm.internal.Lambda;
import surface.SurfaceLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DonationCalendarScaffold extends Lambda implements Function2 {

    public final DonationCalendarActivity activity;

    public DonationCalendarScaffold(DonationCalendarActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposeContext composer = (ComposeContext) composerArg;
        // Same rule as DonationCalendarContent: masked value 2 plus canSkip skips, and anything
        // else renders.
        if ((((Number) changedArg).intValue() & 11) != 2 || !composer.canSkip()) {
            // A new DonationCalendarContent is wrapped by ComposableLambdas.create on each render;
            // every other argument is passed as a literal.
            SurfaceLayout.render(null, null, 0L, 0L, null, 0.0F, ComposableLambdas.create(composer, -1530141610, new DonationCalendarContent(this.activity)), composer, 1572864, 63);
            return Unit.INSTANCE;
        }
        // Keeps the previous surface output when nothing requires a render.
        composer.skipGroup();
        return Unit.INSTANCE;
    }
}
