/*
 * Re-invokes NazirSection.NazirContent with the state source, onClick and flags captured at
 * construction, using only the Composer passed in.
 */
package campaign.detail.ui;

import androidx.lifecycle.C_2;
import androidx.lifecycle.LiveData;

import com.alvitec.android.campaign.campaigndetail.main.CampaignDetailAction;
import com.alvitec.android.campaign.campaigndetail.main.CampaignDetailViewModel;

import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CampaignDetailScreenLambda extends Lambda implements Function2 {
    /**
     * Assigned from the LiveData constructor argument, which is why invoke can cast it back to
     * LiveData.
     */
    public final C_2<CampaignDetailViewModel.CampaignDetailState> viewModelState;
    public final Function1<CampaignDetailAction, Unit> onClick;

    public CampaignDetailScreenLambda(LiveData viewModelState, Function1<CampaignDetailAction, Unit> onClick, int flags) {
        super(2);
        this.viewModelState = viewModelState;
        this.onClick = onClick;
        this.flags = flags;
    }

    /**
     * Saved so each call rebuilds the same flags for NazirContent, independent of the changed
     * argument.
     */
    public final int flags;

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        // Sets the lowest bit of the saved flags before updateChangedFlags; the result is the
        // flags argument to NazirContent.
        int j = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);

        // The cast holds, because the constructor only accepts a LiveData.
        NazirSection.NazirContent((LiveData) viewModelState, onClick, composer, j);
        return Unit.INSTANCE;
    }
}
