/*
 * Calls HeaderCardsSectionKt.InfoCard with a stored card type, error display and retry callback,
 * passing the saved flags with bit 0 forced on. This happens each time Compose invokes it as a
 * Function2 with a Composer.
 */
package app.home.ui;

import app.home.HeaderCardData;
import app.doa.HeaderCardsSection;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ResultContent extends Lambda implements Function2 {

    /**
     * Passed to InfoCard first, ahead of the error display.
     */
    public final HeaderCardData.CardType cardType;
    public final HeaderCardsSection.HeaderCard.HeaderCardDisplay.ErrorDisplay errorDisplay;
    /**
     * Handed to InfoCard unchanged.
     */
    public final Function0<Unit> onRetry;
    public final int changed;

    public ResultContent(HeaderCardData.CardType cardType, HeaderCardsSection.HeaderCard.HeaderCardDisplay.ErrorDisplay errorDisplay, Function0<Unit> function0, int changed) {
        super(2);
        this.cardType = cardType;
        this.errorDisplay = errorDisplay;
        this.onRetry = function0;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        HeaderCardsSection.HeaderCard.HeaderCardDisplay.ErrorDisplay errorDisplay = this.errorDisplay;
        Function0<Unit> function0 = this.onRetry;
        HeaderCardsSectionKt.InfoCard(this.cardType, errorDisplay, function0, composer, flags);
        return Unit.INSTANCE;
    }
}
