/*
 * A restart callback for the detail ErrorState composable: it calls ErrorState again with the
 * captured event sink and the stored changed-flags.
 */
package com.alvitec.android.evsaza.my.detail;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DetailWrapperLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final int $$changed;
    public final Function1<AccountState.DetailEvent, Unit> $onEvent;

    /**
     * The flags come first and the sink second, the reverse of the order ErrorState takes them in.
     */
    public DetailWrapperLambda(int i, Function1 function1) {
        super(2);
        this.$$changed = i;
        this.$onEvent = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The composer's i is unused; only the stored flags, with bit 0 set, reach ErrorState.
        MyEvsaZaDetailScreenKt.ErrorState(this.$onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
    }
}
