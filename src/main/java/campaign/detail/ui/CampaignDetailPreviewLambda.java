package campaign.detail.ui;

import com.alvitec.android.campaign.campaigndetail.main.CampaignDetailAction;

import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes NazirSection.UnderstandButton with the onClick and flags captured at construction,
 * taking only the Composer from its two arguments.
 */
public final class CampaignDetailPreviewLambda extends Lambda implements Function2 {
    public final Function1<CampaignDetailAction, Unit> onClick;

    public CampaignDetailPreviewLambda(int flags, Function1 onClick) {
        super(2);
        this.onClick = onClick;
        this.flags = flags;
    }

    public final int flags;

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        // Only the stored flags, with their lowest bit set, feed updateChangedFlags; the changed
        // argument read above is discarded.
        int j = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);

        NazirSection.UnderstandButton(j, composer, onClick);
        return Unit.INSTANCE;
    }
}
