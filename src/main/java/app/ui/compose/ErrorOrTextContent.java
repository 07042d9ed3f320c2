/*
 * Re-runs one of two composables with a fresh Composer, chosen by which constructor built the
 * object. The four-argument constructor sets kind 0 and renders ContentCardKt.ContentCard with a
 * Function0 callback. The three-argument one sets kind 1 and renders
 * PrayerScheduleComposablesKt.ScheduleText with just the two strings.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.prayer.schedule.PrayerScheduleComposablesKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ErrorOrTextContent extends Lambda implements Function2 {
    public final int kind;
    /**
     * Shared slot whose type depends on kind: a Function0 for kind 0, BoxScopeInstance.INSTANCE
     * for kind 1. invoke casts it to Function0 only in the kind-0 branch.
     */
    public final Object content;
    public final String title;
    public final String subtitle;
    public final int changed;

    public ErrorOrTextContent(String str, String str2, Function0 function0, int i) {
        super(2);
        this.kind = 0;
        this.title = str;
        this.subtitle = str2;
        this.content = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // kind is final and set only by the constructors, so the default branch is reached only by
        // objects from the three-argument one.
        switch (kind) {
            case 0:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    Function0 function0 = (Function0) this.content;
                    ContentCardKt.ContentCard(this.title, this.subtitle, function0, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    PrayerScheduleComposablesKt.ScheduleText(this.title, this.subtitle, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }

    public ErrorOrTextContent(String str, String str2, int i) {
        super(2);
        this.kind = 1;
        this.content = BoxScopeInstance.INSTANCE;
        this.title = str;
        this.subtitle = str2;
        this.changed = i;
    }
}
