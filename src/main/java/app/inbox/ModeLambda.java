/*
 * Calls one of two composables again from captured arguments, picked by a mode number. Mode 0
 * calls EmptyInboxView with the captured callback. Any other mode calls ReminderItem with the
 * captured prayer item.
 */
package app.inbox;

import app.prayer.schedule.PrayerScheduleComposablesKt;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import prayer.display.PrayItemDisplay;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModeLambda extends Lambda implements Function2 {
    public final int $$dirty;
    public final Object $it;
    public final int $flags;

    /**
     * The first argument is the flags, the second selects the branch. The two ints are easy to
     * swap, because the fields are declared in a different order.
     */
    public ModeLambda(int i, int i2, Object obj) {
        this.$$dirty = i2;
        this.$it = obj;
        this.$flags = i;
        super(2);
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer$ = (Composer) composer;
        ((Number) changed).intValue();
        // The captured object must match the mode: a Function0 for mode 0, a PrayItemDisplay
        // otherwise. A mismatch throws a ClassCastException here.
        switch (this.$$dirty) {
            case 0:
                // Each branch forces bit 0 onto the saved flags and normalises them, and the
                // changed argument above is ignored.
                int $changed = RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1);
                InboxScreenKt.EmptyInboxView((Function0) $it, composer$, $changed);
                return Unit.INSTANCE;
            default:
                int $changed2 = RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1);
                PrayerScheduleComposablesKt.ReminderItem((PrayItemDisplay) $it, composer$, $changed2);
                return Unit.INSTANCE;
        }
    }
}
