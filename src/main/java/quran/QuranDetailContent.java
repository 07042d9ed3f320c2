/*
 * Draws the body of the quran detail screen. A bottom sheet layout shows detail sheet content and
 * wraps the full screen content, and after it comes a dialog that asks to confirm updating the
 * last read ayah. Callbacks given to these composables are built from the event function and
 * remembered in the composer. They are reused across recompositions until the event function
 * changes. The list scroll state, coroutine scope, captured states and screen controller are not
 * used here; they are passed unchanged to QuranDetailScreenContent.
 */
package quran;

import app.animation.MessageEncoder;

import kotlinx.coroutines.CoroutineScope;

import lazylist.ListScrollState;

import app.ui.compose.DialogKt;

import bottomsheet.BottomSheetLayoutKt;
import app.wallet.compose.UiState;

import resources.StringResources;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlinx.coroutines.CoroutineScope;

import navigation.ScreenController;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.alvitec.android.islamic.R;
import com.alvitec.android.islamic.feature.quran.detail.OnBookmarkClickLambda;
import com.alvitec.android.islamic.feature.quran.detail.OnErrorRetryLambda;
import com.alvitec.android.islamic.feature.quran.detail.OnPlayAudioLambda;
import com.alvitec.android.islamic.feature.quran.detail.QuranDetailAction;
import com.alvitec.android.islamic.feature.quran.detail.QuranDetailEventFunction;
import com.alvitec.android.islamic.feature.quran.detail.QuranDetailState;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class QuranDetailContent extends Lambda implements Function2 {
    public final MutableState<Boolean> $bookmarkState;
    public final QuranDetailState $detailState;
    public final MutableState<Boolean> $readState;
    public final ListScrollState $navigator;
    public final State<Boolean> $sheetState;
    public final CoroutineScope $viewModel;
    public final Function1<QuranDetailAction, Unit> $onAyahSelected;
    public final ScreenController $scope;

    public QuranDetailContent(ListScrollState listScrollState, CoroutineScope coroutineScopeProvider, MutableState mutableState, MutableState mutableState2, State stateHolder, QuranDetailEventFunction eventFunction, QuranDetailState quranDetailState, ScreenController screenController) {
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
            QuranDetailState quranDetailState = this.$detailState;
            UiState uiState = quranDetailState.sheetState;
            Function1<QuranDetailAction, Unit> function1 = this.$onAyahSelected;
            QuranDetailEventFunction eventFunction = (QuranDetailEventFunction) function1;
            // The fixed integer key identifies this composable lambda in the composition, so it
            // must stay the same for the lambda to be reused rather than made again. Mode 0 is
            // passed, along with the current state and event function.
            ComposableLambda sheetContent = ComposableLambdaKt.composableLambda(composer, -606732787, true, new QuranDetailSheetLambda(0, quranDetailState, eventFunction));
            // This replaceable group, with its fixed key, surrounds the remembered bookmark
            // callback. That way rememberedValue reads the same slot that earlier compositions
            // wrote.
            composer.startReplaceableGroup(1301072117);
            boolean bookmarkChanged = composer.changed(function1);
            Object rememberedBookmark = composer.rememberedValue();
            Object emptyKey = Composer.Companion.getEmpty();
            // A new OnBookmarkClickLambda is made only when the event function differs from the
            // last composition or nothing is stored yet. Otherwise the stored instance is kept, so
            // BottomSheetLayout gets the same callback object each time.
            if (bookmarkChanged || rememberedBookmark == emptyKey) {
                rememberedBookmark = new OnBookmarkClickLambda(eventFunction);
                composer.updateRememberedValue(rememberedBookmark);
            }
            Function0 bookmarkClick = (Function0) rememberedBookmark;
            composer.endReplaceableGroup();
            // The main area is another keyed composable lambda that captures all eight values. Any
            // value QuranDetailScreenContent needs must be threaded through this call.
            BottomSheetLayoutKt.BottomSheetLayout(uiState, sheetContent, bookmarkClick, ComposableLambdaKt.composableLambda(composer, -1232834341, true, new QuranDetailScreenContent(this.$navigator, (CoroutineScope) this.$viewModel, this.$bookmarkState, this.$readState, this.$sheetState, (QuranDetailEventFunction) this.$onAyahSelected, this.$detailState, this.$scope)), composer, 3128);
            String title = StringResources.getString(R.string.quran_bookmark_update_last_read_ayah_confirmation_title, composer);
            // The last read ayah is the single format argument put into the confirmation message.
            String message = StringResources.getFormattedString(R.string.quran_bookmark_update_last_read_ayah_confirmation, new Object[]{quranDetailState.lastReadAyah}, composer);
            String saveLabel = StringResources.getString(R.string.quran_bookmark_ayah_confirmation_save, composer);
            String cancelLabel = StringResources.getString(R.string.quran_bookmark_ayah_confirmation_cancel, composer);
            // One group covers both the retry and the play callbacks. Each follows the same
            // rebuild-or-reuse pattern as the bookmark callback.
            composer.startReplaceableGroup(1301075178);
            boolean retryChanged = composer.changed(function1);
            Object rememberedRetry = composer.rememberedValue();
            if (retryChanged || rememberedRetry == emptyKey) {
                rememberedRetry = new OnErrorRetryLambda(eventFunction);
                composer.updateRememberedValue(rememberedRetry);
            }
            Function0 errorRetry = (Function0) rememberedRetry;
            // The result of shouldRecompose, which gets a group key, the composer and the event
            // function, stands in place of composer.changed. It decides whether OnPlayAudioLambda
            // is made again.
            boolean playChanged = MessageEncoder.shouldRecompose(1301075315, composer, function1);
            Object rememberedPlay = composer.rememberedValue();
            if (playChanged || rememberedPlay == emptyKey) {
                rememberedPlay = new OnPlayAudioLambda(eventFunction);
                composer.updateRememberedValue(rememberedPlay);
            }
            Function0 playAudio = (Function0) rememberedPlay;
            composer.endReplaceableGroup();
            // The dialog shows only while confirmationVisible is true. The two remembered
            // callbacks and the shared EmptyAction fill its last three action arguments, in that
            // order.
            DialogKt.ConditionalDialog(quranDetailState.confirmationVisible, title, message, saveLabel, cancelLabel, errorRetry, playAudio, EmptyAction.INSTANCE, composer, 12582912);
        } else {
            // Reached only when the skip check passes. No strings are read again and no callbacks
            // are rebuilt on this path.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
