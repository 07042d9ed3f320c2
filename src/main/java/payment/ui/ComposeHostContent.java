/*
 * A single recompose-callback class serves two composables, selected by caseIndex, which is fixed
 * at construction. A value of 0 re-runs TransferSummaryKt.PendingAlert, and any other value
 * re-runs WithdrawFormKt.accountNumberField. The four Object slots are cast to that composable's
 * parameter types only inside invoke, so the creator must pass arguments that fit the chosen case.
 */
package payment.ui;

import app.wallet.withdraw.TransferSectionItem;
import app.wallet.withdraw.WithdrawFormKt;

import constraint.ConstrainedRef;
import androidx.constraintlayout.compose.ConstraintLayoutScope;

import donation.model.CampaignType2;

import androidx.compose.ui.focus.FocusManager;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class ComposeHostContent extends Lambda implements Function2 {
    /**
     * Only 0 selects PendingAlert; every other value, including negatives, selects the
     * account-number field.
     */
    public final int caseIndex;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int changed;

    /**
     * The parameter names do not describe the casts. For case 0 the slots are a scope, two refs
     * and a campaign type; otherwise they are a section item, a focus manager, a String and a
     * Function1.
     */
    public ComposeHostContent(Object icon, Object label, Object value, Object isPrimary, int changed, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = icon;
        this.second = label;
        this.third = value;
        this.fourth = isPrimary;
        this.changed = changed;
        super(2);
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (this.caseIndex) {
            case 0: {
                ((Number) flags).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                Object o0 = third;
                Object p0 = fourth;
                // The slot casts run here, so an argument of the wrong type fails only when
                // Compose invokes this lambda, not at construction.
                TransferSummaryKt.PendingAlert((ConstraintLayoutScope) first, (ConstrainedRef) second, (ConstrainedRef) o0, (CampaignType2) p0, (Composer) composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                ((Number) flags).intValue();
                // Both branches set bit 0 of the saved mask and ignore the incoming flags.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                Object o0 = third;
                Object p0 = fourth;
                WithdrawFormKt.accountNumberField((TransferSectionItem) first, (FocusManager) second, (String) o0, (Function1) p0, (Composer) composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
