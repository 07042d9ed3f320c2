/*
 * Recompose callback that redraws one of three composables, chosen by variant, from a captured
 * payload and the caller's change flags with bit 0 set.
 */
package donation.status.compose;

import com.alvitec.android.donation.donationstatus.DonationStatusUpdateAction;

import androidx.compose.runtime.RecomposeScopeImplKt;

import conversation.ConversationState;

import conversationui.ConversationRendering;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;

import pribenex.TorteVexComposables;

public final class DonationStatusActionLambda extends Lambda implements Function2 {
    public final int variant;
    public final int $changed;
    public final Object $onRetry;

    /**
     * The arguments are the flags, then the variant, then the payload; the payload's type must
     * match the variant, or the cast in invoke throws ClassCastException.
     */
    public DonationStatusActionLambda(int i, int i2, Object obj) {
        super(2);
        this.variant = i2;
        this.$onRetry = obj;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            // Variant 0 treats the payload as a DonationStatusUpdateAction and redraws
            // ErrorContent.
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                DonationStatusScreenKt.ErrorContent((DonationStatusUpdateAction) this.$onRetry, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            // Variant 1 treats the payload as a no-argument function and redraws the empty state.
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                TorteVexComposables.EmptyState((Function0) this.$onRetry, composer2, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            // Any other variant, such as 2, treats the payload as a ConversationState.
            default:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                // Like the other variants, these flags go out with bit 0 set and pass
                // through updateChangedFlags.
                ConversationRendering.Render((ConversationState) this.$onRetry, composer3, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
