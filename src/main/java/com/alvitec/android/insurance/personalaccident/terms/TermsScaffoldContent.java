/*
 * Fills a scaffold for the terms screen. When composition can't be skipped, it calls
 * ScaffoldLayout.layout with two composable slots: one built from the state and the close handler,
 * one from the state and the event handler. The three captured values are fixed at construction,
 * so any change to them needs a new instance.
 */
package com.alvitec.android.insurance.personalaccident.terms;

import androidx.compose.runtime.Composer;

import composelambda.ComposableLambdas;
import composeui.ScaffoldLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class TermsScaffoldContent extends Lambda implements Function2 {
    public final TermAndConditionContract.TermAndConditionState $state;
    public final Function1<TermAndConditionContract.TermAndConditionIntent, Unit> $onClose;
    public final Function1<TermAndConditionEvent, Unit> $onEvent;

    public TermsScaffoldContent(TermAndConditionContract.TermAndConditionState termAndConditionState, TermsIntentHandler function1, TermsEventHandler function12) {
        super(2);
        this.$state = termAndConditionState;
        this.$onClose = function1;
        this.$onEvent = function12;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Nothing changed and the composer may skip: jump to the end of the group
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Both slots are wrapped with composableLambda under fixed keys so the composer
            // matches them to the same groups on each recomposition. The screen content gets
            // $onClose, the body gets $onEvent, and both read the same $state.
            ScaffoldLayout.layout(null, null, ComposableLambdas.composableLambda(composer, -1607086072, new TermAndConditionScreenContent(this.$state, (TermsIntentHandler) this.$onClose)), null, null, null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L, ComposableLambdas.composableLambda(composer, -782438143, new TermAndConditionBodyContent(this.$state, (TermsEventHandler) this.$onEvent)), composer, 384, 12582912, 131067);
        }
        return Unit.INSTANCE;
    }
}
