/*
 * Calls HeaderCardsSectionKt.PrayerTimeCard with the stored card content, a click callback and the
 * saved flags with bit 0 forced on, whenever Compose invokes it as a Function2 with a Composer.
 */
package app.home.ui;

import app.doa.HeaderCardsSection;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ItemContent extends Lambda implements Function2 {

    public final HeaderCardsSection.HeaderCard.HeaderCardDisplay.HeaderCardContent content;
    /**
     * Passed straight through to PrayerTimeCard.
     */
    public final Function0<Unit> onClick;
    public final int changed;

    public ItemContent(HeaderCardsSection.HeaderCard.HeaderCardDisplay.HeaderCardContent headerCardContent, Function0<Unit> function0, int changed) {
        super(2);
        this.content = headerCardContent;
        this.onClick = function0;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        HeaderCardsSectionKt.PrayerTimeCard(this.content, this.onClick, composer, flags);
        return Unit.INSTANCE;
    }
}
