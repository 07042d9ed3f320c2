/*
 * Two time-picker composables. TimePickerContent finds the selected time's index, remembers a
 * picker state, a scroll state, a layout scope and a boolean state, lays out a
 * ComposeScreenContent in a Box, and starts a TimePickerContentSuspend effect. TimePickerDialog
 * resolves its labels, remembers a dismiss action and shows an AlertDialog whose content is a
 * TimeListScaffold. Each sets a restart block on its scope when one exists.
 */
package app.ui.compose;

import com.alvitec.commonmodel.KtbsTime;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import dialogs.AlertDialog;
import java.util.List;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import layoutcore.Box;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.compose.foundation.ScrollState;
import layouts.TimePickerPairFactory;
import app.collections3.CollectionsKt2;
import pager.PickerState;
import pager.PickerStates;
import personalization.ScreenAction;
import resources.StringResources;
import scopes.LocalStateFactory;
import androidx.compose.foundation.ScrollKt;
import semantics.ClickableModifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import state.Composer.ComposerCompanion.ComposerEmptyKey;
import state.LaunchedEffects;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import state.ScopeUpdateScope;
import state.StructuralEqualityPolicy;

public final class TimePickerDialogs {
    public static final void TimePickerContent(String timeLabel, List times, KtbsTime selectedTime, boolean canSelectNow, String selectNowLabel, String saveLabel, Function0 onDismissRequest, Function1 onTimeSelected, Composer composer, int i) {
        ComposerImpl composerImpl = composer.startRestartGroup(963025046);
        // A negative index from indexOf makes the picker start at index 0.
        int index = CollectionsKt2.indexOf(selectedTime, times);
        PickerState pickerState = PickerStates.rememberPickerState(index < 0 ? 0 : index, 2, composerImpl, new ListDataProvider(times, 0));
        androidx.compose.ui.Modifier companion = androidx.compose.ui.Modifier.Companion;
        androidx.compose.ui.Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f);
        // This group wraps the remembered values and the layout, and it is closed by the end call
        // after Box.layout.
        composerImpl.startReplaceableGroup(-270267587);
        composerImpl.startReplaceableGroup(-3687241);
        // Each remembered value sits in its own replaceable group and is built only when the slot
        // reads as Composer.Companion.getEmpty().
        Object remembered = composerImpl.rememberedValue();
        ComposerEmptyKey emptyKey = Composer.Companion.getEmpty();
        if (remembered == emptyKey) {
            remembered = ScrollKt.rememberScrollState(composerImpl);
        }
        composerImpl.end(false);
        ScrollState scrollState = (ScrollState) remembered;
        composerImpl.startReplaceableGroup(-3687241);
        Object rememberedScope = composerImpl.rememberedValue();
        if (rememberedScope == emptyKey) {
            rememberedScope = LocalStateFactory.rememberLayoutScope(composerImpl);
        }
        composerImpl.end(false);
        ConstraintLayoutScope constraintLayoutScope = (ConstraintLayoutScope) rememberedScope;
        composerImpl.startReplaceableGroup(-3687241);
        Object rememberedState = composerImpl.rememberedValue();
        if (rememberedState == emptyKey) {
            // A Boolean state starts at false and is stored once; it goes to the measure-policy
            // factory together with the scroll state.
            rememberedState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, StructuralEqualityPolicy.INSTANCE);
            composerImpl.updateRememberedValue(rememberedState);
        }
        composerImpl.end(false);
        // The factory returns the Box's measure policy and an onLayout function, which
        // ComposeScreenContent receives.
        Pair measurePair = TimePickerPairFactory.rememberMeasurePolicy(constraintLayoutScope, (MutableState) rememberedState, scrollState, composerImpl);
        MeasurePolicy measurePolicy = (MeasurePolicy) measurePair.getFirst();
        Function0 onLayout = (Function0) measurePair.getSecond();
        // The modifier adds a ClickableModifier over a ScreenAction on the scroll state, and the
        // content holds the layout scope, onLayout, labels, picker state, times and both
        // callbacks.
        Box.layout(ClickableModifier.apply(fillModifier, false, new ScreenAction(scrollState, 2)), ComposableLambdaKt.composableLambda(composerImpl, -819894182, true, new ComposeScreenContent(constraintLayoutScope, onLayout, timeLabel, i, pickerState, canSelectNow, times, onDismissRequest, saveLabel, onTimeSelected, selectNowLabel)), measurePolicy, composerImpl, 48);
        composerImpl.end(false);
        // selectedTime is passed as the effect key, along with a TimePickerContentSuspend over
        // times, selectedTime and the picker state.
        LaunchedEffects.launchedEffect(composerImpl, selectedTime, new TimePickerContentSuspend(times, selectedTime, pickerState, null));
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block is a TimeSelectorSheet carrying every argument and the original
            // mask i.
            scope.block = new TimeSelectorSheet(timeLabel, times, selectedTime, canSelectNow, selectNowLabel, saveLabel, onDismissRequest, onTimeSelected, i);
        }
    }

    public static final void TimePickerDialog(String timeLabel, List times, KtbsTime selectedTime, boolean canSelectNow, String selectNowLabel, String saveLabel, Function0 onDismissRequest, Function1 onTimeSelected, Composer composer, int i) {
        ComposerImpl composerImpl = composer.startRestartGroup(-242662685);
        // Slots in i follow the parameter order, three bits each, and an empty timeLabel slot is
        // set to 2 without a comparison.
        int base = (i & 14) == 0 ? i | 2 : i;
        // 3072 fills the canSelectNow slot, and empty selectNowLabel and saveLabel slots add 8192
        // and 65536 without a comparison; the two callbacks are compared by instance.
        int changed = base | 3072;
        if ((i & 57344) == 0) {
            changed = base | 11264;
        }
        if ((i & 458752) == 0) {
            changed |= 65536;
        }
        if ((i & 3670016) == 0) {
            changed |= composerImpl.changedInstance(onDismissRequest) ? 1048576 : 524288;
        }
        if ((i & 29360128) == 0) {
            changed |= composerImpl.changedInstance(onTimeSelected) ? 8388608 : 4194304;
        }
        composerImpl.startDefaults();
        String title;
        String confirmText;
        String cancelText;
        if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
            composerImpl.skipToGroupEnd();
            // -516111 is ~516110, which is 14 plus 516096, so it clears slots 1, 5 and 6, the
            // three labels.
            changed &= -516111;
            title = timeLabel;
            confirmText = selectNowLabel;
            cancelText = saveLabel;
        } else {
            // When defaults are not yet resolved, the title, OK and cancel labels come from string
            // resources and canSelectNow is set to true, whatever the caller passed.
            title = StringResources.stringResource(com.alvitec.android.composeui.R.string.time_picker_title, composerImpl);
            confirmText = StringResources.stringResource(com.alvitec.android.composeui.R.string.button_ok, composerImpl);
            cancelText = StringResources.stringResource(com.alvitec.android.composeui.R.string.button_cancel, composerImpl);
            changed &= -516111;
            canSelectNow = true;
        }
        composerImpl.endDefaults();
        composerImpl.startReplaceableGroup(-1177843202);
        // The dismiss action is recreated only when the callback changed.
        boolean dismissChanged = (changed & 3670016) == 1048576;
        Object remembered = composerImpl.rememberedValue();
        if (dismissChanged || remembered == Composer.Companion.getEmpty()) {
            // The remembered action is an OptionalClickAction over onDismissRequest, and it
            // becomes the first argument of AlertDialog.show.
            remembered = new OptionalClickAction(0, onDismissRequest);
            composerImpl.updateRememberedValue(remembered);
        }
        Function0 dismissAction = (Function0) remembered;
        composerImpl.end(false);
        AlertDialog.show(dismissAction, null, ComposableLambdaKt.composableLambda(composerImpl, 21454572, true, new TimeListScaffold(title, times, selectedTime, canSelectNow, confirmText, cancelText, onDismissRequest, onTimeSelected)), composerImpl, 384, 2);
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block receives the resolved labels rather than the passed ones, together
            // with the original mask i.
            scope.block = new TimeListWrapper(title, times, selectedTime, canSelectNow, confirmText, cancelText, onDismissRequest, onTimeSelected, i);
        }
    }
}
