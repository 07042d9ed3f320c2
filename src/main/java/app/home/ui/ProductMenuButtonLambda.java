/*
 * Function2 that re-calls HeaderCardsSectionKt.HeaderButton with the modifier, text, button type,
 * background color and action captured from the first call. When run with a Composer, it passes on
 * the stored flags with bit 0 set and drops the int it receives.
 */
package app.home.ui;

import app.home.HeaderCardData;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProductMenuButtonLambda extends kotlin.jvm.internal.Lambda implements Function2 {
    public final long $buttonBackgroundColor;
    public final androidx.compose.ui.Modifier $buttonModifier;
    public final Function0<Unit> $onHeaderCardsAction;
    public final HeaderCardData.ButtonType $style;
    public final String $text;
    public final int $$changed;

    /**
     * Stores its arguments as given; the long j is the background color, passed straight through
     * to HeaderButton.
     */
    public ProductMenuButtonLambda(androidx.compose.ui.Modifier modifier, String str, HeaderCardData.ButtonType buttonType, long j, Function0 function0, int i) {
        super(2);
        this.$buttonModifier = modifier;
        this.$text = str;
        this.$style = buttonType;
        this.$buttonBackgroundColor = j;
        this.$onHeaderCardsAction = function0;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        String str = this.$text;
        HeaderCardData.ButtonType buttonType = this.$style;
        HeaderCardsSectionKt.HeaderButton(this.$buttonModifier, str, buttonType, this.$buttonBackgroundColor, this.$onHeaderCardsAction, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
