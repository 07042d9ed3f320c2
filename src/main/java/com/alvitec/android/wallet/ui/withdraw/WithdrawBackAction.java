/*
 * A zero-argument action that calls onBackPressed on the WithdrawActivity given at construction
 * and returns Unit.
 */
package com.alvitec.android.wallet.ui.withdraw;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WithdrawBackAction extends Lambda<Unit> implements Function0<Unit> {
    public final WithdrawActivity activity;

    public WithdrawBackAction(WithdrawActivity withdrawActivity) {
        super(0);
        this.activity = withdrawActivity;
    }

    @Override
    public final Unit invoke() {
        this.activity.onBackPressed();
        return Unit.INSTANCE;
    }
}
