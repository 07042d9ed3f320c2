/*
 * Zero-argument callback that, on each invocation, reads the web view's current URL from the
 * WebViewParam, wraps it in OnReloadClick and sends it to the handler.
 */
package com.alvitec.android.insurance.lifeinsurance;

import app.webview.WebViewParam;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OnNameInputAction extends Lambda implements Function0 {
    public final Function1<LifeInsuranceUiEvent, Unit> onAction;
    public final WebViewParam viewModel;

    public OnNameInputAction(WebViewParam webViewParam, LifeInsuranceEventHandler lifeInsuranceEventHandler) {
        super(0);
        this.onAction = lifeInsuranceEventHandler;
        this.viewModel = webViewParam;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String url;
        // The URL is read at call time, not at construction; a null URL becomes the empty string,
        // so OnReloadClick never receives null from here.
        LifeInsuranceUiEvent.OnReloadClick event = new LifeInsuranceUiEvent.OnReloadClick((url = this.viewModel.webViewState.getUrlState().getUrl()) == null ? "" : url);
        this.onAction.invoke(event);
        return Unit.INSTANCE;
    }
}
