/*
 * Composable body that shows an initiative's name in TypographyStyles.titleLarge, coloured by
 * whether it is selected. It draws nothing when the initiative or its name is null, and skips
 * itself when Compose reports no changes.
 */
package app.campaign.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.campaign.model2.Initiative;
import app.compose.lambdas.TextComposable;
import graphics.Colors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import ui.theme2.ColorTokens;
import ui.theme2.TypographyStyles;

public final class SubtitleContent extends Lambda implements Function2 {

    public final Initiative $item;
    public final boolean $selected;

    public SubtitleContent(Initiative initiative, boolean z) {
        super(2);
        this.$item = initiative;
        this.$selected = z;
    }

     @Override
	 public final Object invoke(Object element, Object composer) {
        Composer composer2 = (Composer) element;
        
        if ((((Number) composer).intValue() & 11) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
        
            String itemName = null;
            Initiative initiative = this.$item;
            // A null initiative leaves itemName null, so the body falls through and draws nothing.
            if (initiative != null) {
                itemName = initiative.name;
            }

            if (itemName != null) {
                TextStyle textStyle = TypographyStyles.titleLarge;
                // If selected is true, the text uses ColorTokens.selected; if false, it uses
                // Colors.unselected. The chosen value is passed as the text colour.
                long color = this.$selected ? ColorTokens.selected : Colors.unselected;

                TextComposable.text(itemName, null, color, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, textStyle, composer2, 0, 3120, 55290);
            }

        }
            return Unit.INSTANCE;
    }
}
