/*
 * Keeps a PrayDisplay and changed flags, so that invoking it runs PrayerWidget.setupPrayerViews
 * again with that state and the composer it is given.
 */
package app.prayer.widget;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import prayer.display2.PrayDisplay;

import androidx.compose.runtime.Composer;

public final class StateContentLambda extends Lambda implements Function2 {
    public final PrayDisplay $state;
    public final int $changed;

    public StateContentLambda(PrayDisplay state, int changed) {
        super(2);
        this.$state = state;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Unlike IconStateLambda, which passes a fixed 8, this call derives its flags from the
        // captured $changed with the lowest bit set.
        PrayerWidget.setupPrayerViews(this.$state, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
