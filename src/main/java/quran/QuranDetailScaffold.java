/*
 * Gives the outermost composable body of the quran detail screen. It places a Material Surface and
 * fills it with a QuranDetailContent lambda built from its eight captured values. The fields match
 * those of QuranDetailContent and are passed on in the same constructor order. Adding a value the
 * screen needs therefore means threading it through both classes as well as
 * QuranDetailScreenContent. Apart from the skip check, it adds no logic of its own.
 */
package quran;

import kotlinx.coroutines.CoroutineScope;

import lazylist.ListScrollState;

import androidx.compose.material.SurfaceKt;

import kotlinx.coroutines.CoroutineScope;

import navigation.ScreenController;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.alvitec.android.islamic.feature.quran.detail.QuranDetailAction;
import com.alvitec.android.islamic.feature.quran.detail.QuranDetailEventFunction;
import com.alvitec.android.islamic.feature.quran.detail.QuranDetailState;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class QuranDetailScaffold extends Lambda implements Function2 {
    public final MutableState<Boolean> $bookmarkState;
    public final QuranDetailState $detailState;
    public final MutableState<Boolean> $readState;
    public final ListScrollState $navigator;
    public final State<Boolean> $sheetState;
    public final CoroutineScope $viewModel;
    public final Function1<QuranDetailAction, Unit> $onAyahSelected;
    public final ScreenController $scope;

    public QuranDetailScaffold(ListScrollState listScrollState, CoroutineScope coroutineScopeProvider, MutableState mutableState, MutableState mutableState2, State stateHolder, QuranDetailEventFunction eventFunction, QuranDetailState quranDetailState, ScreenController screenController) {
        super(2);
        this.$detailState = quranDetailState;
        this.$onAyahSelected = eventFunction;
        this.$scope = screenController;
        this.$bookmarkState = mutableState;
        this.$readState = mutableState2;
        this.$navigator = listScrollState;
        this.$sheetState = stateHolder;
        this.$viewModel = coroutineScopeProvider;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((((Number) changedArg).intValue() & 11) != 2 || !composer.getSkipping()) {
            // The content lambda is keyed by a fixed integer and captures the current value of
            // every field each time this body runs. Only that content argument carries a value;
            // the other Surface arguments are null or zero.
            SurfaceKt.Surface(null, null, 0L, 0L, null, 0.0f, ComposableLambdaKt.composableLambda(composer, 1760129598, true, new QuranDetailContent(this.$navigator, (CoroutineScope) this.$viewModel, this.$bookmarkState, this.$readState, this.$sheetState, (QuranDetailEventFunction) this.$onAyahSelected, this.$detailState, this.$scope)), composer, 1572864, 63);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
