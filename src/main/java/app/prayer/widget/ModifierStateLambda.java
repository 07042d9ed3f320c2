/*
 * Keeps a RowModifier, a PrayDisplay and changed flags, so that invoking it runs
 * PrayerWidget.PrayerRow again with exactly those values and the composer it is given.
 */
package app.prayer.widget;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import prayer.display2.PrayDisplay;

import androidx.compose.runtime.Composer;

import widgetlayout.RowModifier;

public final class ModifierStateLambda extends Lambda implements Function2 {
    public final RowModifier $modifier;
    public final PrayDisplay $state;
    public final int $changed;

    public ModifierStateLambda(RowModifier modifier, PrayDisplay state, int changed) {
        super(2);
        this.$modifier = modifier;
        this.$state = state;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The lowest bit is set on the captured flags; for example, 2 becomes 3 before
        // updateChangedFlags.
        PrayerWidget.PrayerRow(this.$modifier, this.$state, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
