/*
 * Restarts WebViewHost with the ContentReducer, its UiState, the ScreenNavigator and the
 * WebViewParam captured at first composition. It matches WebViewBodyLambda except for the
 * composable it calls.
 */
package com.alvitec.android.insurance.webview;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;
import navigation.ScreenNavigator;
import app.webview.WebViewParam;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class WebViewHostLambda extends Lambda implements Function2 {
    public final ContentReducer $viewModel;
    public final ContentReducer.UiState $screenState;
    public final ScreenNavigator $navigator;
    public final WebViewParam $colors;
    public final int $$changed;

    public WebViewHostLambda(ContentReducer supportersState, ContentReducer.UiState uiState, ScreenNavigator screenNavigator, WebViewParam webViewParam, int i) {
        super(2);
        this.$viewModel = supportersState;
        this.$screenState = uiState;
        this.$navigator = screenNavigator;
        this.$colors = webViewParam;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        WebViewComposablesKt.WebViewHost(this.$viewModel, this.$screenState, this.$navigator, this.$colors, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
