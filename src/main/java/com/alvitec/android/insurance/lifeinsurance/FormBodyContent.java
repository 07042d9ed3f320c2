/*
 * Composable body that renders LifeInsuranceViewKt.BottomSheetContent from the current UiState
 * held in a Compose State. The state is read inside invoke, so each run passes the latest value.
 * The fourth argument is the state's httpUrl turned into text rather than a fixed title. The
 * captured modifier, WebViewParam and event handler are passed through unchanged.
 */
package com.alvitec.android.insurance.lifeinsurance;

import app.listener.ScreenModifier;
import app.webview.WebViewParam;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

public final class FormBodyContent extends Lambda implements Function2 {
    public final ScreenModifier modifier;
    public final WebViewParam viewModel;
    public final Function1<LifeInsuranceUiEvent, Unit> onAction;
    /**
     * Typed as a read-only State although the constructor takes a MutableState; this class only
     * reads it.
     */
    public final androidx.compose.runtime.State<LifeInsuranceViewModel.UiState> stateHolder;

    public FormBodyContent(ScreenModifier screenModifier, WebViewParam webViewParam, LifeInsuranceEventHandler lifeInsuranceEventHandler, MutableState<LifeInsuranceViewModel.UiState> mutableState) {
        super(2);
        this.modifier = screenModifier;
        this.viewModel = webViewParam;
        this.onAction = lifeInsuranceEventHandler;
        this.stateHolder = mutableState;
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
        androidx.compose.runtime.State<LifeInsuranceViewModel.UiState> stateHolder = this.stateHolder;
        LifeInsuranceViewModel.UiState value = stateHolder.getValue();
        // String.valueOf gives the text null when httpUrl is a null object reference, so
        // BottomSheetContent receives a non-null string either way.
        String valueOf = String.valueOf(stateHolder.getValue().httpUrl);
        // Static stability flags of the web view clients, read but not used
        int clientFlags = webview.WebViewClient2.flags;
        int chromeClientFlags = webview.WebChromeClient2.flags;
        // The cast back to LifeInsuranceEventHandler holds for every instance, because the
        // constructor accepts only that type.
        LifeInsuranceViewKt.BottomSheetContent(value, this.modifier, this.viewModel, valueOf, (LifeInsuranceEventHandler) this.onAction, composer, 584);
        return Unit.INSTANCE;
    }
}
