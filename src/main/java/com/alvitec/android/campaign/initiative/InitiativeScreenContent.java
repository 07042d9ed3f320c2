package com.alvitec.android.campaign.initiative;

import S.i3_2;
import S.v3_2;

import app.campaign.ui.InitiativeAction;

import a0.i1_2;
import a0.j0_2;
import a0.l_2;

import ip.s_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class InitiativeScreenContent extends s_2 implements Function2 {
    public final v3_2 scaffoldState;
    public final Function1<InitiativeAction, Unit> onEvent;
    public final i1_2<InitiativeContract.ViewState> uiState;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        l_2 composer = (l_2) obj;
        // With flags 6, 6 & 11 is 2. If composer.h() is also true, composer.D() runs and no
        // scaffold is emitted. Any other flags always emit it.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.h()) {
            composer.D();
        } else {
            // uiState is cast to j0_2. The constructor only accepts j0_2, so this cast cannot
            // fail.
            i3_2.b(null, scaffoldState, null, null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, i0.c_2.b(composer, -115730169, new InitiativeScaffold((j0_2) uiState, onEvent)), composer, 0, 12582912, 131069);
        }
        return Unit.INSTANCE;
    }

    public InitiativeScreenContent(v3_2 scaffoldState, Function1 function1, j0_2 stateHolder) {
        super(2);
        this.scaffoldState = scaffoldState;
        this.onEvent = function1;
        this.uiState = stateHolder;
    }
}
