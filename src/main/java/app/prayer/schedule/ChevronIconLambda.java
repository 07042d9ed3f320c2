/*
 * Composable lambda that draws the filled right-chevron icon through PrayerIcon, tinted with the
 * selected or unselected icon color chosen by the flag captured at construction.
 */
package app.prayer.schedule;

import com.alvitec.kbpl.R;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import ui.theme2.ColorTokens;

public final class ChevronIconLambda extends Lambda implements Function2 {
    public final boolean selected;

    public ChevronIconLambda(boolean z) {
        super(2);
        this.selected = z;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Masking with 11 and comparing to 2 means nothing changed and nothing is forced, so when
        // the composer also allows skipping the earlier output is kept.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            PrayerScheduleComposablesKt.PrayerIcon(R.drawable.ic_chevron_right_filled, this.selected ? ColorTokens.selectedIcon : ColorTokens.unselectedIcon, composer, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
