/*
 * Composable body that builds the parts of the Quran main screen's frame and passes them to
 * i3_2.b. These parts are a top bar wrapping EventHandlerLambda, the shared snackbarHost from
 * QuranMainComposableSingletons, and content wrapping QuranMainScreenContentLambda. The top bar
 * and content share one event handler, and the content also uses the UI state.
 */
package com.alvitec.android.islamic.feature.quran.main;

import S.i3_2;
import androidx.compose.material.ScaffoldState;

import androidx.compose.runtime.MutableState;

import app.compose.handlers.EventHandlerLambda;
import app.compose.lambdas.QuranMainComposableSingletons;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class QuranMainScaffold extends Lambda implements Function2 {
    public final ScaffoldState $scaffoldState;
    public final Function1<QuranMainEvent, Unit> $onEvent;
    public final State<QuranMainViewModel.QuranMainState> $uiState;

    public QuranMainScaffold(ScaffoldState scaffoldState, QuranMainEventHandler onEvent, MutableState uiState) {
        super(2);
        this.$scaffoldState = scaffoldState;
        this.$onEvent = onEvent;
        this.$uiState = uiState;
    }

    @Override
    public final Object invoke(Object obj, Object num) {
        Composer composer = (Composer) obj;
        // Skip when nothing changed and the composer allows skipping
        if (!((((Number) num).intValue() & 11) == 2 && composer.getSkipping())) {
            QuranMainEventHandler onEvent = (QuranMainEventHandler) this.$onEvent;
            // Top bar and content are each wrapped through the composer under a distinct fixed
            // integer key; EventHandlerLambda gets the handler together with 1.
            androidx.compose.runtime.internal.ComposableLambdaImpl topBar = androidx.compose.runtime.internal.ComposableLambdaKt.b(composer, 711081708, new EventHandlerLambda(onEvent, 1));
            // Reused as is rather than built on each run, so it needs no handler or state.
            androidx.compose.runtime.internal.ComposableLambdaImpl snackbarHost = QuranMainComposableSingletons.snackbarHost;
            androidx.compose.runtime.internal.ComposableLambdaImpl content = androidx.compose.runtime.internal.ComposableLambdaKt.b(composer, -1245859821, new QuranMainScreenContentLambda(onEvent, (MutableState) this.$uiState));
            // Only the scaffold state and the three lambdas carry values from here; the other
            // arguments are literal nulls, falses and zeros, followed by three fixed int flags.
            i3_2.b(null, this.$scaffoldState, topBar, null, snackbarHost, null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L, content, composer, 24960, 12582912, 131049);
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
