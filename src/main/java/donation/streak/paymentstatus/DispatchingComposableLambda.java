/*
 * Casts first and second back to the types the chosen composable expects. It then sets the lowest
 * changed-flag bit through updateChangedFlags and calls that composable with the supplied
 * Composer. The two constructors differ only in how they fill the fields, and the casts in invoke
 * fail if the stored objects do not match switchIndex.
 */
package donation.streak.paymentstatus;

import donation2.DuaSectionKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.braneza.Mimezo;
import donation.ui.ManualVerificationSectionKt;
import com.alvitec.android.donation.tortevex.paymentstatus.ui.StatusEffectSender;
import donation.status.compose.EmptyItemClickLambda;
import donation.mydonation.IntentForwarder;
import donation.ui.ManualVerificationSection;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;

/**
 * Restart callback for three sections, chosen by switchIndex. Index 0 is the payment error
 * content, index 1 is manual verification, and any other index is the mimezo section.
 */
public final class DispatchingComposableLambda extends Lambda implements Function2 {
    /**
     * Flags captured at construction; each restart passes them on with the lowest bit set.
     */
    public final int changedFlags;
    public final Object first;
    public final Object second;
    public final int switchIndex;

    /**
     * Fixes switchIndex at 1 and stores the section in second and the click lambda in first,
     * matching the casts in case 1.
     */
    public DispatchingComposableLambda(ManualVerificationSection manualVerificationSection, EmptyItemClickLambda emptyItemClickLambda, int i) {
        super(2);
        this.switchIndex = 1;
        this.second = manualVerificationSection;
        this.first = emptyItemClickLambda;
        this.changedFlags = i;
    }

    /**
     * General form: obj goes to first, obj1 to second, i to the flags, and i1 picks the branch.
     * The flags come before the index, so swapping the two ints selects the wrong composable.
     */
    public DispatchingComposableLambda(Object obj, int i, int i1, Object obj1) {
        super(2);
        this.switchIndex = i1;
        this.first = obj;
        this.second = obj1;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switchIndex) {
            case 0: {
                ((Number)obj2).intValue();
                int i = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // For index 0, first must be the Function0 and second the StatusEffectSender.
                PaymentStatusKt.PaymentErrorContent(((Function0)this.first), ((StatusEffectSender)this.second), ((Composer)obj), i);
                return Unit.INSTANCE;
            }
            case 1: {
                ((Number)obj2).intValue();
                int i1 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ManualVerificationSectionKt.ManualVerificationSection(((ManualVerificationSection)this.second), ((EmptyItemClickLambda)this.first), ((Composer)obj), i1);
                return Unit.INSTANCE;
            }
            default: {
                ((Number)obj2).intValue();
                int i2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Reached for every index other than 0 and 1; first must be a Mimezo and second an
                // IntentForwarder.
                DuaSectionKt.MimezoSection(((Mimezo)this.first), ((IntentForwarder)this.second), ((Composer)obj), i2);
                return Unit.INSTANCE;
            }
        }
    }
}
