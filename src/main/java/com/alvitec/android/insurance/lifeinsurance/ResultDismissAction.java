/*
 * Back-press callback that checks the web view navigator before leaving the screen. It reads
 * canGoBack on each invocation and sends OnBackClick to the handler only when that value is false.
 */
package com.alvitec.android.insurance.lifeinsurance;

import app.webview.WebViewParam;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ResultDismissAction extends Lambda implements Function0 {
    public final WebViewParam viewModel;
    public final Function1<LifeInsuranceUiEvent, Unit> onResult;

    public ResultDismissAction(WebViewParam viewModel, LifeInsuranceEventHandler lifeInsuranceEventHandler) {
        super(0);
        this.viewModel = viewModel;
        this.onResult = lifeInsuranceEventHandler;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only leave the screen when the web view has no page to go back to
        if (!((Boolean) this.viewModel.webViewNavigator.canGoBack.getValue()).booleanValue()) {
            this.onResult.invoke(LifeInsuranceUiEvent.OnBackClick.instance);
        }
        return Unit.INSTANCE;
    }
}
