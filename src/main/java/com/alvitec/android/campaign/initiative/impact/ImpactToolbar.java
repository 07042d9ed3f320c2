/*
 * Draws the impact screen's toolbar with a localized title, a white color and an elevation of 3.
 * Its navigate-up action sends BackIntent through the captured callback. That handler is kept in
 * the composer between compositions and is rebuilt only when the callback has changed or nothing
 * has been stored yet. Otherwise the toolbar receives the same handler instance every time.
 */
package com.alvitec.android.campaign.initiative.impact;

import Ec.ToolbarKt;
import Ec.ColorPalette;

import com.alvitec.android.campaign.R;

import N0.StringResources;

import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ImpactToolbar extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final Function1<InitiativeImpactViewModel.ViewIntent, Unit> $onEvent;

    public ImpactToolbar(IntentForwarder function1) {
        super(2);
        this.$onEvent = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // Nothing changed and the composer may skip: reuse the previous output
        if (($changed & 11) == 2 && $composer.h()) {
            $composer.D();
        } else {
            // The title is looked up through the composer on each run that is not skipped, so it
            // follows the current resources.
            String titleToolbar = StringResources.a(R.string.initiative_impact_title, $composer);
            ColorPalette toolbarColor = ColorPalette.White;
            float elevation = 3;
            $composer.u(-1315805915);
            Function1<InitiativeImpactViewModel.ViewIntent, Unit> function1 = this.$onEvent;
            boolean changed = $composer.I(function1);
            Object value$iv = $composer.v();
            // Remember the click handler until the callback changes
            if (changed || value$iv == Composer.Companion.getEmpty()) {
                // The handler takes only an IntentForwarder, so the stored Function1 is cast back
                // to that type.
                value$iv = new ImpactNavigateUpClick((IntentForwarder) function1);
                $composer.o(value$iv);
            }
            // At this point the value is either the freshly stored handler or the one kept from an
            // earlier composition.
            Function0 navigateUp = (Function0) value$iv;
            $composer.H();
            ToolbarKt.Toolbar(null, titleToolbar, true, false, null, null, navigateUp, null, toolbarColor, elevation, $composer, 905970048, 185);
        }
    }
}
