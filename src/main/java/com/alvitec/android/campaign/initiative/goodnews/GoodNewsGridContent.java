package com.alvitec.android.campaign.initiative.goodnews;

import S.i3_2;
import S.v3_2;

import a0.i1_2;
import a0.j0_2;
import a0.l_2;

import ip.s_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/* compiled from: InitiativeGoodNewsView.kt */
public final class GoodNewsGridContent extends s_2 implements Function2 {
    public final v3_2 scaffoldState;
    public final Function1<InitiativeGoodNewsViewModel.Intent, Unit> onEvent;
    public final i1_2<InitiativeGoodNewsViewModel.State> uiState;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        l_2 composer = (l_2) obj;
        // Masked flags of 2 together with composer.h() returning true skip the scaffold. Otherwise
        // both slots are built again.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.h()) {
            composer.D();
        } else {
            GoodNewsIntentHandler onEvent = (GoodNewsIntentHandler) this.onEvent;
            // The title slot and the body slot get the same GoodNewsIntentHandler, so both reach
            // one handler. The cast of uiState to j0_2 holds because the constructor only accepts
            // j0_2.
            i3_2.b(null, this.scaffoldState, i0.c_2.b(composer, 1407974746, new GoodNewsTitleContent(onEvent)), null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, i0.c_2.b(composer, -1875606829, new GoodNewsScaffoldContent(onEvent, (j0_2) this.uiState)), composer, 384, 12582912, 131065);
        }
        return Unit.INSTANCE;
    }

    public GoodNewsGridContent(v3_2 scaffoldState, GoodNewsIntentHandler function1, j0_2 stateHolder) {
        super(2);
        this.scaffoldState = scaffoldState;
        this.onEvent = function1;
        this.uiState = stateHolder;
    }
}
