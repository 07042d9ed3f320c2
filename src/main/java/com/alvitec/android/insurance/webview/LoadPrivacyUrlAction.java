/*
 * Sends the web page's current URL through WebViewComposablesKt.sendEvent, together with the
 * AccountViewModel singleton and the captured ContentReducer. LoadTermsUrlAction does the same
 * with AccountResources in place of AccountViewModel.
 */
package com.alvitec.android.insurance.webview;

import insuranceui.AccountViewModel;
import webpage.WebPageState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoadPrivacyUrlAction extends Lambda implements Function0 {
    public final ContentReducer $viewModel;
    public final WebPageState $urlProvider;

    public LoadPrivacyUrlAction(ContentReducer supportersState, WebPageState webPageState) {
        super(0);
        this.$viewModel = supportersState;
        this.$urlProvider = webPageState;
    }

    @Override
    public final Object invoke() {
        AccountViewModel accountViewModel = AccountViewModel.INSTANCE;
        String url = this.$urlProvider.getPage().getUrl();
        // A page without a URL is sent as an empty string, so sendEvent never receives null from
        // here.
        if (url == null) {
            url = "";
        }
        WebViewComposablesKt.sendEvent(accountViewModel, this.$viewModel, url);
        return Unit.INSTANCE;
    }
}
