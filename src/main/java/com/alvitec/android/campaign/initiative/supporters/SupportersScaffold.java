/*
 * Builds the supporters screen's scaffold, with a toolbar slot filled by SupportersToolbar and a
 * body slot filled by SupportersScaffoldContent. Both slots share the one intent callback, and the
 * body also reads the screen's state holder. Each slot lambda is wrapped under its own fixed
 * integer key and then passed to the scaffold along with the captured scaffold state. Every other
 * scaffold option stays at null, zero or false.
 */
package com.alvitec.android.campaign.initiative.supporters;

import androidx.compose.material.ScaffoldKt;
import androidx.compose.material.ScaffoldState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import androidx.compose.runtime.internal.ComposableLambda;
import i0.ComposableLambdaKt;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SupportersScaffold extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final ScaffoldState $scaffoldState;
    public final Function1<SupportersViewModel.SupportersIntent, Unit> $onEvent;
    /**
     * Declared as a read-only State, but the constructor only takes a MutableState, and invoke
     * casts it back to MutableState for SupportersScaffoldContent.
     */
    public final State<SupportersViewModel.State> $uiState;

    public SupportersScaffold(ScaffoldState $scaffoldState, SendIntentHandler function1, MutableState<SupportersViewModel.State> mutableState) {
        super(2);
        this.$scaffoldState = $scaffoldState;
        this.$onEvent = function1;
        this.$uiState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // Nothing changed and the composer may skip: reuse the previous output
        if (($changed & 11) == 2 && $composer.h()) {
            $composer.D();
        } else {
            SendIntentHandler onEvent;
            // The assignment inside the argument list keeps the cast callback in onEvent, so the
            // body slot on the next line reuses the same reference without casting again.
            ComposableLambda toolbarCompose = ComposableLambdaKt.b($composer, 1280521228, new SupportersToolbar(onEvent = (SendIntentHandler) this.$onEvent));
            ComposableLambda bodyCompose = ComposableLambdaKt.b($composer, 1654599813, new SupportersScaffoldContent(onEvent, (MutableState<SupportersViewModel.State>) this.$uiState));
            ScaffoldKt.b(null, this.$scaffoldState, toolbarCompose, null, null, null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L, bodyCompose, $composer, 384,
                    12582912, 131065);
        }
    }
}
