/*
 * A no-argument callback that passes the captured scope and a new InitiativeListScrollCoroutine,
 * built from the captured state, to Hq.h_2.c, then returns Unit.
 */
package com.alvitec.android.campaign.initiative;

import D.y0_2;

import kotlinx.coroutines.CoroutineScope;

import app.campaign.ui.InitiativeListScrollCoroutine;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class InitiativeLaunchLambda extends Lambda implements Function0 {
    public final CoroutineScope scope;
    public final y0_2 state;

    @Override
    public final Object invoke() {
        Hq.h_2.c(scope, null, null, new InitiativeListScrollCoroutine(state, null), 3);
        return Unit.INSTANCE;
    }

    /**
     * The Mq.f_2 argument is assigned to a CoroutineScope field, so that type must implement
     * CoroutineScope.
     */
    public InitiativeLaunchLambda(Mq.f_2 coroutineScope, y0_2 listState) {
        super(0);
        scope = coroutineScope;
        state = listState;
    }
}
