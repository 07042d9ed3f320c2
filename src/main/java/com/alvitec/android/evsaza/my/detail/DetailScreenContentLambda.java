/*
 * Restart wrapper for StopDialog: it keeps the ScreenState, the DetailResult effect, the
 * DetailEvent callback and the flag bits from one call, and calls StopDialog again with them when
 * invoked. The flag number passed to invoke is read and discarded.
 */
package com.alvitec.android.evsaza.my.detail;

import com.alvitec.android.evsaza.my.detail.MyEvsaZaDetailViewModel.DetailEvent;
import com.alvitec.android.evsaza.my.detail.MyEvsaZaDetailViewModel.DetailResult;
import com.alvitec.android.evsaza.my.detail.MyEvsaZaDetailViewModel.ScreenState;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class DetailScreenContentLambda extends Lambda implements Function2 {
    public final ScreenState state;
    public final DetailResult effect;
    public final Function1<DetailEvent, Unit> onAction;
    public final int changed;

    /**
     * The callback arrives as a raw Function1 and is stored without a check, so its parameter type
     * is only assumed.
     */
    public DetailScreenContentLambda(ScreenState screenState, DetailResult detailResult, Function1 function1, int changed) {
        super(2);
        this.state = screenState;
        this.effect = detailResult;
        this.onAction = function1;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Bit 0 is forced on before updateChangedFlags, so a captured 4 becomes 5.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        MyEvsaZaDetailScreenKt.StopDialog(this.state, this.effect, this.onAction, composer, flags);
        return Unit.INSTANCE;
    }
}
