/*
 * Function object that keeps the arguments of one LifeInsuranceViewKt.ScreenContent call: the
 * LiveData of UiState, the modifier, two functions that build web view clients, and the handler.
 * When run with a Composer, it repeats that call with them. Fields are declared with broader types
 * than the constructor accepts, and invoke casts each one back.
 */
package com.alvitec.android.insurance.lifeinsurance;

import androidx.lifecycle.C_2;
import androidx.lifecycle.LiveData;

import app.ui.compose.MixedSwitchLambda;
import app.compose.lambdas.SwitchedLambda;
import app.listener.ScreenModifier;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class ScreenStateContent extends Lambda implements Function2 {
    public final C_2<LifeInsuranceViewModel.UiState> state;
    public final ScreenModifier modifier;
    /**
     * By its declared type, this builds a WebViewClient2 from a WebViewState and a
     * WebViewNavigator; only a SwitchedLambda is stored here.
     */
    public final Function2<webview.WebViewState, webview.WebViewNavigator, webview.WebViewClient2> mapper;
    /**
     * By its declared type, this builds a WebChromeClient2 from a WebViewState; only a
     * MixedSwitchLambda is stored here.
     */
    public final Function1<webview.WebViewState, webview.WebChromeClient2> converter;
    public final Function1<LifeInsuranceUiEvent, Unit> onAction;
    public final int changedFlags;

    public ScreenStateContent(LiveData state, ScreenModifier screenModifier, SwitchedLambda switchedLambda, MixedSwitchLambda mixedSwitchLambda, LifeInsuranceEventHandler lifeInsuranceEventHandler, int i) {
        super(2);
        this.state = state;
        this.modifier = screenModifier;
        this.mapper = switchedLambda;
        this.converter = mixedSwitchLambda;
        this.onAction = lifeInsuranceEventHandler;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The casts back to LiveData, SwitchedLambda, MixedSwitchLambda and
        // LifeInsuranceEventHandler hold because the constructor takes exactly those types; the
        // flags come from changedFlags through updateChangedFlags.
        LifeInsuranceViewKt.ScreenContent((LiveData) this.state, this.modifier, (SwitchedLambda) this.mapper, (MixedSwitchLambda) this.converter, (LifeInsuranceEventHandler) this.onAction, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
