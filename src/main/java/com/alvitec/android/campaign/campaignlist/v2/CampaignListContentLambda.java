/*
 * Two-argument function object whose first argument is a Composer and second an int of change
 * flags. When the flags test and the composer allow skipping, it skips to the group's end.
 * Otherwise it builds a CampaignListContent from the held state and event callback, wraps it with
 * ComposableLambdaKt.b and passes that to SurfaceKt.a. It returns Unit either way.
 */
package com.alvitec.android.campaign.campaignlist.v2;

import androidx.compose.material.SurfaceKt;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CampaignListContentLambda extends Lambda implements Function2 {
    public final Function1<CampaignListUiEvent, Unit> $onEvent;
    public final androidx.compose.runtime.State<CampaignListV2ViewModel.State> $state;

    public CampaignListContentLambda(MutableState mutableState, Function1 function1) {
        super(2);
        this.$onEvent = function1;
        this.$state = mutableState;
    }

    @Override
    public final Object invoke(Object it, Object changed) {
        Composer composer = (Composer) it;
        // Skip this group when nothing changed and the composer allows skipping
        if ((((Number) changed).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The cast back to MutableState holds because the constructor accepts only a
            // MutableState, even though the field is typed as State.
            SurfaceKt.a(null, null, 0L, 0L, null, 0.0F, ComposableLambdaKt.b(composer, -1100940135, new CampaignListContent((MutableState) this.$state, this.$onEvent)), composer, 1572864, 63);
        }
        return Unit.INSTANCE;
    }
}
