/*
 * Takes a composer and calls BenefitItem again with the modifier, id, title and subtitle saved at
 * construction, plus a changed mask derived from the saved flags.
 */
package app.payment.account;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class TitleSectionLambda extends Lambda implements Function2 {
    public final androidx.compose.ui.Modifier $modifier;
    public final String $subtitle;
    public final String $title;
    public final int $titleId;
    public final int flags;

    /**
     * The argument order differs from BenefitItem's. The first int is the id and the second is the
     * mask, and the two strings come as title then subtitle.
     */
    public TitleSectionLambda(int i2, int i3, androidx.compose.ui.Modifier modifier, String str, String str2) {
        super(2);
        this.$modifier = modifier;
        this.$titleId = i2;
        this.$title = str;
        this.$subtitle = str2;
        this.flags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
            Composer composer = (Composer) obj;
            ((Number) obj2).intValue();
            // The lowest bit is set before adjustment, so saved flags of 0 become 1.
            int $$changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
            PaymentGuideScreenKt.BenefitItem(this.$modifier, this.$titleId, this.$title, this.$subtitle, composer, $$changed);
        return Unit.INSTANCE;
    }
}
