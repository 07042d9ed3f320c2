/*
 * A no-argument predicate that returns a boxed Boolean, true only when state.a_6.n() is greater
 * than 500.
 */
package com.alvitec.android.campaign.initiative;

import D.y0_2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ShareCountAbove500Lambda extends Lambda implements Function0 {
    public final y0_2 state;

    @Override
    public final Object invoke() {
        boolean z;
        // The comparison is strict: 500 gives false and 501 gives true. The value is read again on
        // every call.
        if (state.a_6.n() > 500) {
            z = true;
        } else {
            z = false;
        }
        return Boolean.valueOf(z);
    }

    public ShareCountAbove500Lambda(y0_2 listState) {
        super(0);
        this.state = listState;
    }
}
