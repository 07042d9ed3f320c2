/*
 * Restarts WebViewBody with the reducer, UI state, navigator and web view parameters captured at
 * first composition. Recomposing this scope calls WebViewBody again with those same four values.
 * It mirrors WebViewHostLambda, which differs only in the composable it calls.
 */
package com.alvitec.android.insurance.webview;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;
import navigation.ScreenNavigator;
import app.webview.WebViewParam;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class WebViewBodyLambda extends Lambda implements Function2 {
    public final ContentReducer $viewModel;
    public final ContentReducer.UiState $screenState;
    public final ScreenNavigator $navigator;
    public final WebViewParam $colors;
    public final int $$changed;

    public WebViewBodyLambda(ContentReducer supportersState, ContentReducer.UiState uiState, ScreenNavigator screenNavigator, WebViewParam webViewParam, int i) {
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
        WebViewComposablesKt.WebViewBody(this.$viewModel, this.$screenState, this.$navigator, this.$colors, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
