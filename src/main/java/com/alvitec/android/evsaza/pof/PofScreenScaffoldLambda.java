/*
 * A composable body that lays out the POF screen scaffold. It passes the captured QuranMainStore
 * as the scaffold state, a title bar built by PofTitleBarLambda, the shared snackbar host, and a
 * ScaffoldContent body built from the list state, the intent handler and the state holder. Both
 * slots are wrapped with composableLambda under fixed keys, and the body is skipped when the
 * changed-flags show nothing new.
 */
package com.alvitec.android.evsaza.pof;

import app.campaign.snackbar.SnackbarComposables;

import app.compose.lambdas.QuranMainStore;
import app.compose.lambdas.ScreenScaffoldKt;

import androidx.compose.foundation.lazy.LazyListState;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PofScreenScaffoldLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    /**
     * A LazyListState that is passed unchanged to ScaffoldContent.
     */
    public final LazyListState $insets;
    public final Function1<EvsaZaPOFViewModel.Intent2, Unit> $onEvent;
    public final QuranMainStore $scaffoldState;
    /**
     * This is declared as a read-only State but set from a MutableState, and invoke casts it back
     * to MutableState for ScaffoldContent.
     */
    public final androidx.compose.runtime.State<EvsaZaPOFViewModel.State> $uiState;

    public PofScreenScaffoldLambda(QuranMainStore quranMainStore, ActivityIntentHandler activityIntentHandler, LazyListState lazyListState, MutableState mutableState) {
        super(2);
        this.$scaffoldState = quranMainStore;
        this.$onEvent = activityIntentHandler;
        this.$insets = lazyListState;
        this.$uiState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The same handler goes to both the title bar and the content, so both slots send
            // their intents to one handler.
            ScreenScaffoldKt.ScreenScaffold(null, this.$scaffoldState, ComposableLambdaKt.composableLambda(composer, -1218721329, true, new PofTitleBarLambda((ActivityIntentHandler) this.$onEvent)), null, SnackbarComposables.snackbarHost, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, ComposableLambdaKt.composableLambda(composer, 1372236470, true, new ScaffoldContent(this.$insets, (ActivityIntentHandler) this.$onEvent, (MutableState<EvsaZaPOFViewModel.State>) this.$uiState)), composer, 24960, 12582912, 131049);
        }
    }
}
