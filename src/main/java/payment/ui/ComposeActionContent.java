/*
 * Serves as a Compose recompose callback that re-runs TransferSummaryKt.CopyableDetailRow with the
 * campaign type, annotated detail, label, value and copy callback captured at construction, plus
 * the saved changed mask.
 */
package payment.ui;

import donation.model.CampaignType2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import text.AnnotatedText;

public final class ComposeActionContent extends Lambda implements Function2 {
    public final CampaignType2 campaignType;
    public final AnnotatedText detail;
    public final String label;
    public final String value;
    public final Function0<Unit> onCopy;
    public final int changed;

    public ComposeActionContent(
            CampaignType2 campaignType,
            AnnotatedText detail,
            String label,
            String value,
            Function0 onCopy,
            int changed
    ) {
        // Arity 2 matches the two arguments Compose passes in: the composer and the int flags.
        super(2);
        this.campaignType = campaignType;
        this.detail = detail;
        this.label = label;
        this.value = value;
        this.onCopy = onCopy;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer composer2 = (Composer) composer;
        ((Number) flags).intValue();
        // ORs bit 0 into the saved mask before updateChangedFlags, as Compose restart lambdas do;
        // for example, a saved value of 6 is passed as 7. The incoming flags are read but not
        // used.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        TransferSummaryKt.CopyableDetailRow(campaignType, detail, label, value, onCopy, composer2, changedFlags);
        return Unit.INSTANCE;
    }
}
