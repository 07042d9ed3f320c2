/*
 * A two-argument callback that, given a Composer, calls one of two composables again with its two
 * captured arguments and changed flags. Switching 0 calls LocationScreenKt.LocationItem; any other
 * value calls PrayerScheduleComposablesKt.PrayerItem.
 */
package app.location.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import app.prayer.schedule.PrayerScheduleComposablesKt;
import app.prayer.schedule.ScheduleStyle;

import kotlin.jvm.internal.Lambda;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import prayer.display.PrayItemDisplay;

public final class DualUpdateLambda extends Lambda implements Function2 {
    public final int flags;
    public final Object firstArg;
    /**
     * The argument types depend on the case. Case 0 needs a String firstArg and a
     * LocationSelectLambda here; otherwise it needs a PrayItemDisplay and a ScheduleStyle. A
     * mismatch throws ClassCastException.
     */
    public final Object secondArg;
    public final int switching;

    public DualUpdateLambda(Object firstArg, Serializable secondArg, int flags, int switching) {
        super(2);
        this.switching = switching;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        ((Number) p2).intValue();
        switch (this.switching) {
            case 0:
                Composer composer = (Composer) p1;
                // Both branches set bit 0 of the captured flags before updateChangedFlags; the
                // second invoke argument is cast to Number and otherwise ignored.
                LocationScreenKt.LocationItem((String) this.firstArg, (LocationSelectLambda) ((Function0) this.secondArg), composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) p1;
                PrayerScheduleComposablesKt.PrayerItem((PrayItemDisplay) this.firstArg, (ScheduleStyle) this.secondArg, composer2, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
