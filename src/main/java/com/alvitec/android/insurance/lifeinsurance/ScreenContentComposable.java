/*
 * Composable content that paints the life insurance screen on a Surface. Unless the composer
 * skips, it reads the background colour from LocalColorScheme and passes it to Surface. The
 * Surface's content is a composableLambda wrapping a new LifeInsuranceContent built from the
 * captured handler, UiState, modifier, WebViewParam and title. The captured values reach
 * LifeInsuranceContent unchanged; this class adds only the surface and its colour.
 */
package com.alvitec.android.insurance.lifeinsurance;

import app.compose.lambdas.ColorScheme;
import app.compose.lambdas.LocalColorScheme;
import androidx.compose.material.SurfaceKt;
import app.listener.ScreenModifier;
import app.webview.WebViewParam;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class ScreenContentComposable extends Lambda implements Function2 {
    public final Function1<LifeInsuranceUiEvent, Unit> onAction;
    public final LifeInsuranceViewModel.UiState state;
    public final ScreenModifier modifier;
    public final WebViewParam viewModel;
    public final String title;

    public ScreenContentComposable(LifeInsuranceEventHandler lifeInsuranceEventHandler, LifeInsuranceViewModel.UiState uiState, ScreenModifier screenModifier, WebViewParam webViewParam, String str) {
        super(2);
        this.onAction = lifeInsuranceEventHandler;
        this.state = uiState;
        this.modifier = screenModifier;
        this.viewModel = webViewParam;
        this.title = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skip recomposition when nothing changed
        if ((((Number) obj2).intValue() & 11) == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // consume reads the scheme supplied for the current composition position, so the colour
        // follows whichever ColorScheme an enclosing provider sets.
        long background = ((ColorScheme) composer.consume(LocalColorScheme.colorScheme)).getBackground();
        // A new LifeInsuranceContent is created on every run of this body, carrying the values
        // captured at construction.
        SurfaceKt.Surface(null, null, background, 0L, null, 0.0F, ComposableLambdaKt.composableLambda(composer, -927514422, true, new LifeInsuranceContent((LifeInsuranceEventHandler) this.onAction, this.state, this.modifier, this.viewModel, this.title)), composer, 1572864, 59);
        return Unit.INSTANCE;
    }
}
