/*
 * A composable body for the POF activity: unless it is skipped, it takes the state LiveData from
 * the activity's view model and passes it, with a new ActivityIntentHandler for the activity, to
 * EvsaZaPOFScreen.
 */
package com.alvitec.android.evsaza.pof;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PofContentLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final EvsaZaPOFActivity $activity;

    public PofContentLambda(EvsaZaPOFActivity evsaZaPOFActivity) {
        super(2);
        this.$activity = evsaZaPOFActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // With i = 2 the mask gives 2, so a skip is allowed; other values such as 3 or 10 mask to
        // 3 and 10, and the body runs.
        boolean skipping = (i & 11) == 2 && composer.getSkipping();
        if (skipping) {
            composer.skipToGroupEnd();
            return;
        }
        EvsaZaPOFActivity activity = this.$activity;
        // The cast assumes the activity's view model is an EvsaZaPOFViewModel. A new
        // ActivityIntentHandler is created on every run that doesn't skip.
        EvsaZaPOFScreenKt.EvsaZaPOFScreen(((EvsaZaPOFViewModel) activity.getViewModel()).stateLiveData, new ActivityIntentHandler(activity), composer, 8);
    }
}
