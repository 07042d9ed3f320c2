/*
 * Handles a close request from the web view: it dispatches DisplayState to the ContentReducer only
 * when the web view has no history to go back to.
 */
package com.alvitec.android.insurance.webview;

import app.webview.WebViewParam;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WebViewCloseHandler extends Lambda implements Function0 {
    public final WebViewParam $viewModel;
    public final ContentReducer $screenState;

    public WebViewCloseHandler(WebViewParam webViewParam, ContentReducer supportersState) {
        super(0);
        this.$viewModel = webViewParam;
        this.$screenState = supportersState;
    }

    @Override
    public final Object invoke() {
        // canGoBack is read at invoke time, so the check uses the current navigation state. When
        // it is true, nothing is dispatched.
        if (!((Boolean) this.$viewModel.webViewNavigator.canGoBack.getValue()).booleanValue()) {
            this.$screenState.dispatch(ContentReducer.SupportersState.DisplayState.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
