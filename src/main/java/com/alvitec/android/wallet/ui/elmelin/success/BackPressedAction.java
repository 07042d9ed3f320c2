package com.alvitec.android.wallet.ui.elmelin.success;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Bound reference to the activity's onBackPressed. If the receiver is not an
 * ElmeLinSuccessActivity, the cast throws ClassCastException.
 */
public final class BackPressedAction extends FunctionReferenceImpl implements Function0 {
    public BackPressedAction(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }

    @Override
    public final Object invoke() {
        ElmeLinSuccessActivity activity = (ElmeLinSuccessActivity) this.receiver;
        activity.onBackPressed();
        return Unit.INSTANCE;
    }
}
