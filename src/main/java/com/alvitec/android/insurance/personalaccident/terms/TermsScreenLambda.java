/*
 * Restarts WebViewContent with the captured terms state and event handler. Unlike TermsScreen it
 * carries no close handler, so only events reach the caller.
 */
package com.alvitec.android.insurance.personalaccident.terms;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class TermsScreenLambda extends Lambda implements Function2 {
    public final TermAndConditionContract.TermAndConditionState $state;
    public final Function1<TermAndConditionEvent, Unit> $onEvent;
    public final int $$changed;

    public TermsScreenLambda(TermAndConditionContract.TermAndConditionState termAndConditionState, TermsEventHandler function1, int i) {
        super(2);
        this.$state = termAndConditionState;
        this.$onEvent = function1;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        TermAndConditionComposablesKt.WebViewContent(this.$state, (TermsEventHandler) this.$onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
