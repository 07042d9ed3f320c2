/*
 * Builds the impact screen's scaffold, with a toolbar slot filled by ImpactToolbar and a content
 * slot filled by ImpactScaffoldPadding. Both slots share the one intent callback, and the content
 * slot also reads the screen's view state holder. Each slot lambda is wrapped under its own fixed
 * integer key and then passed to the scaffold together with the captured scaffold state. Every
 * other scaffold option is left at null, zero or false.
 */
package com.alvitec.android.campaign.initiative.impact;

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

public final class ImpactScaffold extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final ScaffoldState $scaffoldState;
    public final Function1<InitiativeImpactViewModel.ViewIntent, Unit> $onEvent;
    /**
     * Declared as a read-only State, but the constructor only takes a MutableState, and invoke
     * casts it back to MutableState for ImpactScaffoldPadding.
     */
    public final State<InitiativeImpactViewModel.ViewState> $uiState;

    public ImpactScaffold(ScaffoldState $scaffoldState, IntentForwarder function1, MutableState<InitiativeImpactViewModel.ViewState> mutableState) {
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
            IntentForwarder onEvent;
            // The assignment inside the argument list keeps the cast callback in onEvent, so the
            // content slot on the next line reuses the same reference without casting again.
            ComposableLambda toolbarCompose = ComposableLambdaKt.b($composer, -1103414433, new ImpactToolbar(onEvent = (IntentForwarder) this.$onEvent));
            ComposableLambda bottomCompose = ComposableLambdaKt.b($composer, 674328134, new ImpactScaffoldPadding(onEvent, (MutableState<InitiativeImpactViewModel.ViewState>) this.$uiState));
            ScaffoldKt.b(null, this.$scaffoldState, toolbarCompose, null, null, null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L, bottomCompose, $composer, 384,
                    12582912, 131065);
        }
    }
}
