/*
 * Replays one of two composables for recomposition, chosen by variant. A value of 0 calls
 * PaymentInstructionSection with a DonationStatusItem and a CampaignItemClickLambda, and any other
 * value calls DonationHistoryItem with a DonationStatus and a Modifier.
 */
package donation.ui;

import app.donation4.DonationStatus;
import app.providers2.DonationStatusItem;

import donation2.DonationHistoryKt;

import androidx.compose.ui.Modifier;

import donation.status.compose.CampaignItemClickLambda;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DonationWrapper extends Lambda implements Function2 {
    public final int variant;
    public final Object $data;
    public final Object $onClick;
    public final int $$changed;

    /**
     * The arguments come in the order data, changed flags, variant, second value, so the second
     * int is the variant and the first is not. Callers must pair each variant with matching types,
     * since invoke casts without checking.
     */
    public DonationWrapper(Object obj, int i, int variant, Object $onClick) {
        this.variant = variant;
        this.$data = obj;
        this.$onClick = $onClick;
        this.$$changed = i;
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        invoke((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.Composer it$iv, int i) {
        switch (this.variant) {
            case 0:
                PaymentInstructionKt.PaymentInstructionSection((DonationStatusItem) this.$data, (CampaignItemClickLambda) this.$onClick, it$iv, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return;
            default:
                // In this branch $onClick carries a Modifier, not a click handler.
                DonationHistoryKt.DonationHistoryItem((DonationStatus) this.$data, (Modifier) this.$onClick, it$iv, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return;
        }
    }
}
