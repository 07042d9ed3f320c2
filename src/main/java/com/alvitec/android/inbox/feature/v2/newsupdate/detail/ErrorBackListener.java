/*
 * Connects the error view's try-again callback to the detail activity: each click sends the
 * OnBackToLastPageClick singleton through activity.sendIntent, so this button leads back rather
 * than reloading.
 */
package com.alvitec.android.inbox.feature.v2.newsupdate.detail;

import com.alvitec.android.commonui.view.ErrorStateView;

public final class ErrorBackListener implements ErrorStateView.ErrorTryAgainListener {
    /**
     * Must be non-null when a click arrives, or sendIntent throws NullPointerException.
     */
    public final InboxUpdateDetailV2Activity activity;

    public ErrorBackListener(InboxUpdateDetailV2Activity activity) {
        this.activity = activity;
    }

    @Override // com.alvitec.android.commonui.view.ErrorStateView.ErrorTryAgainListener
    public final void onTryAgainClick() {
        InboxUpdateDetailV2ViewModel.Intent.OnBackToLastPageClick intent = InboxUpdateDetailV2ViewModel.Intent.OnBackToLastPageClick.INSTANCE;
        InboxUpdateDetailV2Activity.Companion intentFactory = InboxUpdateDetailV2Activity.Companion;
        activity.sendIntent(intent);
    }
}
