/*
 * Composable content for the error state: an ErrorStateWithButton tagged "error button" whose
 * click sends the OnResume intent through the held callback. The click handler is remembered
 * inside a replaceable group, so recompositions reuse the same handler until the callback changes.
 */
package com.alvitec.android.evsaza.my;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.ui.compose.ErrorStates;
import app.listener.TestTags;

public final class MyEvsaZaAllErrorContent extends Lambda implements Function2 {
    public final Function1<MyEvsaZaAllViewModel.ViewIntent, Unit> onEvent;

    public MyEvsaZaAllErrorContent(EffectReceiver effectReceiver) {
        super(2);
        // The EffectReceiver is stored as a plain Function1, and the remember step below casts it
        // back.
        this.onEvent = effectReceiver;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            // The test tag lets UI tests locate the button.
            Modifier modifier = TestTags.testTag(Modifier.Companion, "error button");
            // The start and end calls around the remember logic must stay paired so that the
            // remembered slot keeps a fixed position.
            composer.startReplaceableGroup(1951633185);
            Function1<MyEvsaZaAllViewModel.ViewIntent, Unit> function1 = this.onEvent;
            boolean onEventChanged = composer.changed(function1);
            Object remembered = composer.rememberedValue();
            // Remember the click handler, recreating it only when the callback changes
            if (onEventChanged || remembered == Composer.Companion.getEmpty()) {
                // This cast holds because onEvent is only assigned from the constructor's
                // EffectReceiver.
                remembered = new OnErrorButtonClick((EffectReceiver) function1);
                composer.updateRememberedValue(remembered);
            }
            composer.endReplaceableGroup();
            ErrorStates.ErrorStateWithButton(modifier, null, null, null, (Function0) remembered, composer, 0, 14);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
