package com.alvitec.android.islamic.feature.quran.main;

import S.i3_2;
import S.v3_2;

import a0.j0_2;

import app.compose.handlers.EventHandlerLambda;
import app.compose.lambdas.QuranMainComposableSingletons;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Root content of the Quran main screen. It builds a scaffold with a top bar wired to the event
 * handler, the shared snackbar host and a body driven by uiState.
 */
public final class QuranMainScaffold extends Lambda implements Function2 {
    public final v3_2 $scaffoldState;
    public final Function1<QuranMainEvent, Unit> $onEvent;
    public final State<QuranMainViewModel.QuranMainState> $uiState;

    public QuranMainScaffold(v3_2 scaffoldState, QuranMainEventHandler onEvent, j0_2 uiState) {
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
            i0.a_2 topBar = i0.c_2.b(composer, 711081708, new EventHandlerLambda(onEvent, 1));
            // The snackbar host is a shared singleton and is not rebuilt on each recomposition.
            i0.a_2 snackbarHost = QuranMainComposableSingletons.snackbarHost;
            i0.a_2 content = i0.c_2.b(composer, -1245859821, new QuranMainScreenContentLambda(onEvent, (j0_2) this.$uiState));
            // Only the scaffold state, top bar, snackbar host and content are supplied. The
            // remaining slots get null, false or zero here.
            i3_2.b(null, this.$scaffoldState, topBar, null, snackbarHost, null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L, content, composer, 24960, 12582912, 131049);
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
