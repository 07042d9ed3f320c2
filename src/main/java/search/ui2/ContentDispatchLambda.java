/*
 * Restart lambda that calls one of two composables again with the arguments it captured. Kind 0
 * calls CampaignRecommendationSection with a String, a List and a Function1 callback. Any other
 * kind calls CampaignListSkeleton with a Modifier, a ContentState and a Function0 callback.
 */
package search.ui2;

import androidx.compose.ui.Modifier;

import campaignlist.CampaignListKt;

import content.ContentState;

import core.util.ReceiverScope;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

public final class ContentDispatchLambda extends Lambda implements Function2 {

    public final int kind;
    public final Object arg1;
    public final Object arg2;
    /**
     * Its real type must match kind: Function1 for kind 0 and Function0 otherwise. A mismatch
     * makes the cast in invoke throw.
     */
    public final ReceiverScope callback;
    public final int changed;

    public ContentDispatchLambda(Object arg1, Object arg2, ReceiverScope callback, int changed, int i) {
        super(2);
        this.kind = i;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (kind) {
            case 0: {
                // The changed value given to invoke is ignored. Instead, the captured flags have
                // their lowest bit set and go through updateChangedFlags, which Compose reads as a
                // forced recomposition.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function1 onClick = (Function1) this.callback;
                CampaignSectionsKt.CampaignRecommendationSection((String) this.arg1, (List) this.arg2, onClick, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function0 onClick = (Function0) this.callback;
                CampaignListKt.CampaignListSkeleton((Modifier) this.arg1, (ContentState) this.arg2, onClick, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
