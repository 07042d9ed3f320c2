package com.alvitec.android.campaign.initiative;

import D.y0_2;

import Hq.J_2;

import app.campaign.ui.InitiativeListScrollCoroutine;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ip.s_2;

public final class InitiativeLaunchLambda extends s_2 implements Function0 {
    public final J_2 scope;
    public final y0_2 state;

    @Override
    public final Object invoke() {
        // Every invoke builds a new InitiativeListScrollCoroutine for the captured list state and
        // passes it to Hq.h_2.c with the captured scope.
        Hq.h_2.c(scope, null, null, new InitiativeListScrollCoroutine(state, null), 3);
        return Unit.INSTANCE;
    }

    public InitiativeLaunchLambda(Mq.f_2 coroutineScope, y0_2 listState) {
        super(0);
        scope = coroutineScope;
        state = listState;
    }
}
