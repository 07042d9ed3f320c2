/*
 * Builds the web view top bar. Unless composition can be skipped, it reads the theme's background
 * colour and lays out TopBarLayout with a WebViewContent slot built from the four captured values.
 */
package com.alvitec.android.insurance.webview;

import androidx.compose.runtime.Composer;

import composelambda.ComposableLambdas;
import composeui.LocalThemeColors;
import composeui.ThemeColors;
import composeui.TopBarLayout;
import navigation.ScreenNavigator;
import app.webview.WebViewParam;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class WebViewTopBarLambda extends Lambda implements Function2 {
    public final ContentReducer $viewModel;
    public final ContentReducer.UiState $screenState;
    public final ScreenNavigator $navigator;
    public final WebViewParam $colors;

    public WebViewTopBarLambda(ContentReducer supportersState, ContentReducer.UiState uiState, ScreenNavigator screenNavigator, WebViewParam webViewParam) {
        super(2);
        this.$viewModel = supportersState;
        this.$screenState = uiState;
        this.$navigator = screenNavigator;
        this.$colors = webViewParam;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Nothing changed and the composer may skip: jump to the end of the group
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // consume reads the current LocalThemeColors value, so the bar follows whichever theme
            // is provided above it and recomposes when that value changes.
            long backgroundColor = ((ThemeColors) composer.consume(LocalThemeColors.local)).backgroundColor();
            // The WebViewContent slot is wrapped with composableLambda under a fixed key so the
            // composer matches it to the same group across recompositions.
            TopBarLayout.layout(null, null, backgroundColor, 0L, null, 0.0F, ComposableLambdas.composableLambda(composer, -1954830232, new WebViewContent(this.$viewModel, this.$screenState, this.$navigator, this.$colors)), composer, 1572864, 59);
        }
        return Unit.INSTANCE;
    }
}
