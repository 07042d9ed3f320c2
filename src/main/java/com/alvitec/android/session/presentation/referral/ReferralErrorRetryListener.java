package com.alvitec.android.session.presentation.referral;

import android.view.View;

import com.alvitec.android.commonui.view.ErrorStateView;

/**
 * On retry the error view is hidden first. The retry intent then carries the referral code current
 * at that moment.
 */
public final class ReferralErrorRetryListener implements ErrorStateView.ErrorTryAgainListener {
    public final ReferralResultSuccessActivity activity;

    public ReferralErrorRetryListener(ReferralResultSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTryAgainClick() {
        ReferralResultSuccessActivity activity = this.activity;
        activity.getBinding().errorView.setVisibility(View.GONE);
        activity.sendIntent(new ReferralResultSuccessViewModel.Intent.OnButtonTryAgainClicked(activity.getReferralCode()));
    }
}
