/*
 * A restart callback for the LoadingState composable: invoking it calls LoadingState again with
 * the stored changed-flags, and the incoming i is not used.
 */
package com.alvitec.android.evsaza.my.detail;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DetailPreviewLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final int $$changed;

    public DetailPreviewLambda(int i) {
        super(2);
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Bit 0 is set before updateChangedFlags runs; for example, a stored 4 is passed on as 5.
        MyEvsaZaDetailScreenKt.LoadingState(RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), composer);
    }
}
