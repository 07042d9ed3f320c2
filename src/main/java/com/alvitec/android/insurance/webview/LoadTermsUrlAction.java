/*
 * Reads the URL of the page held by the WebPageState at call time and passes it, with the
 * AccountResources singleton and the captured ContentReducer, to sendEvent.
 */
package com.alvitec.android.insurance.webview;

import insuranceui.AccountResources;
import webpage.WebPageState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoadTermsUrlAction extends Lambda implements Function0 {
    public final ContentReducer $viewModel;
    public final WebPageState $urlProvider;

    public LoadTermsUrlAction(ContentReducer supportersState, WebPageState webPageState) {
        super(0);
        this.$viewModel = supportersState;
        this.$urlProvider = webPageState;
    }

    @Override
    public final Object invoke() {
        AccountResources accountResources = AccountResources.INSTANCE;
        String url = this.$urlProvider.getPage().getUrl();
        // Null becomes an empty string. The URL is read on each invoke, so later page changes are
        // picked up without a new instance.
        if (url == null) {
            url = "";
        }
        WebViewComposablesKt.sendEvent(accountResources, this.$viewModel, url);
        return Unit.INSTANCE;
    }
}
