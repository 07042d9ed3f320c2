/*
 * Function object that captures every argument of one
 * LifeInsuranceViewKt.LifeInsuranceStateContent call, including the original changed flags. When
 * run with a Composer, it repeats that call with the same state, modifier, WebViewParam, title and
 * handler.
 */
package com.alvitec.android.insurance.lifeinsurance;

import app.listener.ScreenModifier;
import app.webview.WebViewParam;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class FormScreenContent extends Lambda implements Function2 {
    public final LifeInsuranceViewModel.UiState state;
    public final ScreenModifier modifier;
    public final WebViewParam viewModel;
    public final String title;
    public final Function1<LifeInsuranceUiEvent, Unit> onAction;
    public final int changedFlags;

    public FormScreenContent(LifeInsuranceViewModel.UiState uiState, ScreenModifier screenModifier, WebViewParam webViewParam, String str, LifeInsuranceEventHandler lifeInsuranceEventHandler, int i) {
        super(2);
        this.state = uiState;
        this.modifier = screenModifier;
        this.viewModel = webViewParam;
        this.title = str;
        this.onAction = lifeInsuranceEventHandler;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // changedFlags is OR-ed with 1 and passed through updateChangedFlags; that result, not the
        // int handed to invoke, reaches LifeInsuranceStateContent.
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The handler cast holds because the constructor only accepts LifeInsuranceEventHandler.
        LifeInsuranceViewKt.LifeInsuranceStateContent(this.state, this.modifier, this.viewModel, this.title, (LifeInsuranceEventHandler) this.onAction, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
