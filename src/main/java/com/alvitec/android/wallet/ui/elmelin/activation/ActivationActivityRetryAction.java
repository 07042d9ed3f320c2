/*
 * Wraps the activation activity in a no-argument Kotlin callback. When invoked, it calls
 * onBackClicked on the activity's view model and returns Unit, so it can be passed wherever a back
 * action is expected.
 */
package com.alvitec.android.wallet.ui.elmelin.activation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivationActivityRetryAction extends kotlin.jvm.internal.Lambda implements Function0 {
    public final ElmeLinActivationActivity activity;

    public ActivationActivityRetryAction(ElmeLinActivationActivity elmeLinActivationActivity) {
        super(0);
        this.activity = elmeLinActivationActivity;
    }

    @Override
    public final Object invoke() {
        this.activity.getViewModel().onBackClicked();
        return Unit.INSTANCE;
    }
}
