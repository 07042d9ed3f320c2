/*
 * A composable title bar for the POF screen: it resolves the pof_title string and draws a Toolbar
 * with that text and a click action that sends OnBackPressed through the captured handler. The
 * action, a PofDismissLambda, is remembered in the composer, so recompositions reuse it until the
 * handler changes.
 */
package com.alvitec.android.evsaza.pof;

import app.ui.compose.ToolbarKt;

import resources.StringResources;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PofTitleBarLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final Function1<EvsaZaPOFViewModel.Intent2, Unit> $onEvent;

    public PofTitleBarLambda(ActivityIntentHandler activityIntentHandler) {
        super(2);
        this.$onEvent = activityIntentHandler;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        String title = StringResources.stringResource(com.alvitec.android.evsaza.R.string.pof_title, composer);
        composer.startReplaceableGroup(1819020028);
        Function1<EvsaZaPOFViewModel.Intent2, Unit> function1 = this.$onEvent;
        boolean changed = composer.changed(function1);
        Object value = composer.rememberedValue();
        // A new PofDismissLambda is built on the first run, when the slot holds the empty marker,
        // or when changed reports a different handler; otherwise the remembered one is reused.
        if (changed || value == Composer.Companion.getEmpty()) {
            value = new PofDismissLambda((ActivityIntentHandler) function1);
            composer.updateRememberedValue(value);
        }
        Function0 function0 = (Function0) value;
        // The group is closed before Toolbar is called, so the remembered slot stays inside its
        // own replaceable group.
        composer.endReplaceableGroup();
        ToolbarKt.Toolbar(null, title, false, false, null, null, function0, null, null, 0.0f, composer, 0, 957);
    }
}
