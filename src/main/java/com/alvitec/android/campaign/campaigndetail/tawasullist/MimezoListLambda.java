/*
 * Holds the arguments of a MimezoItemList call (its state, campaign type, event callback and
 * changed flags) so that Compose can make the same call again with a Composer.
 */
package com.alvitec.android.campaign.campaigndetail.tawasullist;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.functions.MimezoViewEvent;

import com.alvitec.commonmodel.CampaignType;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

/**
 * Re-invokes MimezoItemList with the captured state, type and event callback on recomposition.
 */
public final class MimezoListLambda extends Lambda implements Function2 {
    /**
     * Changed bits from the original call; invoke ORs in 1 and passes the result through
     * updateChangedFlags rather than using the int Compose supplies.
     */
    public final int changedFlags;
    public final Function1<MimezoViewEvent, Unit> onEvent;
    public final CampaignMimezoViewModel.State state;
    public final CampaignType type;

    public MimezoListLambda(CampaignMimezoViewModel.State state, CampaignType campaignType, Function1<? super MimezoViewEvent, Unit> function1, int i9) {
        super(2);
        this.state = state;
        this.type = campaignType;
        // Stored as a Function1 of MimezoViewEvent and passed on to MimezoItemList unchanged.
        this.onEvent = (Function1<MimezoViewEvent, Unit>) function1;
        this.changedFlags = i9;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        MimezoListKt.MimezoItemList(this.state, this.type, this.onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
