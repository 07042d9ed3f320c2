package app.inbox5;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.compose.lambdas.QuranMainStore;
import app.compose.lambdas.ScaffoldComposables;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import state.MutableStateHolder;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable body that draws a Scaffold bound to scaffoldState. Its content lambda is an
 * InboxScaffoldLambda built from the captured state holder and onEvent.
 */
public final class HeaderComposable extends Lambda implements Function2 {
    public final State<InboxUpdate2ViewModel.InboxState> store;
    public final Function1<InboxUiEvent, Unit> onEvent;
    public final QuranMainStore scaffoldState;

    public HeaderComposable(QuranMainStore quranMainStore, Function1 function1, MutableStateHolder mutableStateHolder) {
        super(2);
        this.scaffoldState = quranMainStore;
        this.onEvent = function1;
        // store is declared as a State but holds a MutableStateHolder, and the cast in invoke
        // depends on that.
        this.store = mutableStateHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The group is skipped when the flags masked with 11 equal 2 and the composer allows
        // skipping; for example, flags 6 give 6 & 11 = 2.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Only scaffoldState and the content lambda are given; every other argument is a
            // default placeholder. The fixed key lets composableLambda return the same lambda each
            // time this runs.
            ScaffoldComposables.Scaffold(null, this.scaffoldState, null, null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, ComposableLambdaKt.composableLambda(composer, 1266917287, true, new InboxScaffoldLambda((MutableStateHolder) this.store, this.onEvent)), composer, 0, 12582912, 131069);
        }
        return Unit.INSTANCE;
    }
}
