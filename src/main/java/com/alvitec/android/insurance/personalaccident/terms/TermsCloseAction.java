package com.alvitec.android.insurance.personalaccident.terms;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Reports a close by sending the BackToPreviousPage intent to the handler. It never sends any other intent.
 */
public final class TermsCloseAction extends Lambda implements Function0 {
    public final Function1<TermAndConditionContract.TermAndConditionIntent, Unit> $onClose;

    public TermsCloseAction(TermsIntentHandler function1) {
        super(0);
        this.$onClose = function1;
    }

    @Override
    public final Object invoke() {
        // BackToPreviousPage is a singleton, so every call sends the same instance.
        this.$onClose.invoke(TermAndConditionContract.TermAndConditionIntent.BackToPreviousPage.INSTANCE);
        return Unit.INSTANCE;
    }
}
