/*
 * Draws two stacked error-state buttons: a primary one, then a secondary one after a 12-unit
 * spacer, each labelled from a string resource. Both click actions are built from the same onEvent
 * callback and cached in the composer, so recompositions reuse them until onEvent changes.
 * Instances are invoked as composable lambdas with a Composer and change flags.
 */
package insurance.ui;

import app.ui.compose.ErrorStates;

import app.ui.layout.Spacer;

import callbacks.EventAction;

import androidx.compose.runtime.Composer;

import com.alvitec.android.insurance.R;

import app.ui.theme.ButtonVariant;

import kotlin.jvm.internal.Lambda;

import res.StringResources_androidKt;

import androidx.compose.ui.Modifier;

import ui.skeleton.DeferredLoaderAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ErrorButtons extends Lambda implements Function2 {
    /**
     * Passed to both cached click actions; a change in this reference rebuilds them.
     */
    public final Function1<ErrorEvent, Unit> onEvent;

    public ErrorButtons(Function1<? super ErrorEvent, Unit> onEvent) {
        super(2);
        this.onEvent = (Function1<ErrorEvent, Unit>) onEvent;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skips only when the masked flags equal 2 and the composer permits skipping. For example,
        // changed 2 gives 2 & 11 = 2, so a skipping composer jumps to the group end, while changed
        // 3 gives 3 and redraws.
        if ((((Number) changedArg).intValue() & 11) != 2 || !composer.getSkipping()) {
            String stringResource2 = StringResources_androidKt.stringResource2(R.string.kitajaga_error_retry_button, composer);
            ButtonVariant.PrimaryVariant variant = new ButtonVariant.PrimaryVariant(null, null, null, null, 63);
            Function1<ErrorEvent, Unit> function1 = this.onEvent;
            // The fixed group key keeps the remembered action in a stable slot. The action is
            // rebuilt only when onEvent changed or the slot still holds the empty marker on first
            // composition.
            composer.startReplaceableGroup(620908047);
            boolean zChanged = composer.changed(function1);
            Object objRememberedValue = composer.rememberedValue();
            Composer.ComposerCompanion.ComposerEmptyKey composerEmptyKey = Composer.Companion.getEmpty();
            if (zChanged || objRememberedValue == composerEmptyKey) {
                objRememberedValue = new DeferredLoaderAction(function1, 1);
                composer.updateRememberedValue(objRememberedValue);
            }
            Function0 function0 = (Function0) objRememberedValue;
            composer.endReplaceableGroup();
            // The trailing 9 marks the first and fourth parameters as defaulted, which is why they
            // are passed as null.
            ErrorStates.ErrorStateWithButton(null, stringResource2, variant, null, function0, composer, 0, 9);
            Spacer.Spacer(composer, androidx.compose.foundation.layout.SizeKt.d(Modifier.Companion.$$INSTANCE, 12));
            String stringResource22 = StringResources_androidKt.stringResource2(R.string.kitajaga_error_back_button, composer);
            ButtonVariant.SecondaryVariant variant2 = new ButtonVariant.SecondaryVariant(null, null, null, null, null, null, false, 255);
            Function1<ErrorEvent, Unit> function12 = this.onEvent;
            // Same caching as the primary button under its own group key, but onEvent is wrapped
            // in an EventAction rather than a DeferredLoaderAction.
            composer.startReplaceableGroup(620908359);
            boolean zChanged2 = composer.changed(function12);
            Object objRememberedValue2 = composer.rememberedValue();
            if (zChanged2 || objRememberedValue2 == composerEmptyKey) {
                objRememberedValue2 = new EventAction(function12, 1);
                composer.updateRememberedValue(objRememberedValue2);
            }
            composer.endReplaceableGroup();
            ErrorStates.ErrorStateWithButton(null, stringResource22, variant2, null, (Function0) objRememberedValue2, composer, 0, 9);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
