/*
 * Restarts TermAndConditionScreen with the state, close handler and event handler captured when it
 * was first composed, so a recomposition runs that composable again with the same three arguments.
 */
package com.alvitec.android.insurance.personalaccident.terms;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class TermsScreen extends Lambda implements Function2 {
    public final TermAndConditionContract.TermAndConditionState $state;
    public final Function1<TermAndConditionContract.TermAndConditionIntent, Unit> $onClose;
    public final Function1<TermAndConditionEvent, Unit> $onEvent;
    public final int $$changed;

    public TermsScreen(TermAndConditionContract.TermAndConditionState termAndConditionState, TermsIntentHandler function1, TermsEventHandler function12, int i) {
        super(2);
        this.$state = termAndConditionState;
        this.$onClose = function1;
        this.$onEvent = function12;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Setting bit 0 of $$changed forces the call to recompose rather than skip, and
        // updateChangedFlags adjusts the other bits before they are passed on.
        TermAndConditionComposablesKt.TermAndConditionScreen(this.$state, (TermsIntentHandler) this.$onClose, (TermsEventHandler) this.$onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
