/*
 * Connects the error view's try-again callback to the detail activity: each click sends the
 * OnReloadBtnClick singleton through activity.sendIntent, the reload counterpart of
 * ErrorBackListener.
 */
package com.alvitec.android.inbox.feature.v2.newsupdate.detail;

import com.alvitec.android.commonui.view.ErrorStateView;

public final class ErrorRetryListener implements ErrorStateView.ErrorTryAgainListener {
    /**
     * This is the activity that receives the intent; a null value makes each click throw
     * NullPointerException.
     */
    public final InboxUpdateDetailV2Activity activity;

    public ErrorRetryListener(InboxUpdateDetailV2Activity activity) {
        this.activity = activity;
    }

    @Override // com.alvitec.android.commonui.view.ErrorStateView.ErrorTryAgainListener
    public final void onTryAgainClick() {
        InboxUpdateDetailV2ViewModel.Intent.OnReloadBtnClick intent = InboxUpdateDetailV2ViewModel.Intent.OnReloadBtnClick.INSTANCE;
        InboxUpdateDetailV2Activity.Companion intentFactory = InboxUpdateDetailV2Activity.Companion;
        activity.sendIntent(intent);
    }
}
