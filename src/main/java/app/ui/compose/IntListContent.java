/*
 * Supplies the body of a number-picker surface. It remembers wrapped versions of the dismiss and
 * value callbacks, then renders NumberPickerHolder.NumberPickerContent with the captured title,
 * values and labels. Each wrapper lives in its own replaceable group, so it is rebuilt only when
 * its callback changes, not on every recomposition.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.http.ActionLambda;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import state.Composer.ComposerCompanion.ComposerEmptyKey;

public final class IntListContent extends Lambda implements Function2 {

    public final String title;
    public final int selectedValue;
    public final int maxValue;
    public final String primaryLabel;
    public final String secondaryLabel;
    public final Function0<Unit> onDismiss;
    public final Function1<Integer, Unit> onValueSelected;

    public IntListContent(String title, int selectedValue, int maxValue, String primaryLabel, String secondaryLabel,
            Function0<Unit> onDismiss, Function1<? super Integer, Unit> onValueSelected) {
        super(2);
        this.title = title;
        this.selectedValue = selectedValue;
        this.maxValue = maxValue;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.onDismiss = onDismiss;
        this.onValueSelected = (Function1<Integer, Unit>) onValueSelected;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips only when the masked changed flags equal 2 and the composer allows skipping;
        // otherwise both remember steps and the picker run again.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Compose matches remembered slots by position within these fixed-key groups, so
            // reordering the two groups or changing their keys discards the cached wrappers.
            composer.startReplaceableGroup(-1531694157);
            Function0<Unit> onDismiss = this.onDismiss;
            boolean zChanged = composer.changed(onDismiss);
            Object remembered = composer.rememberedValue();
            // One empty sentinel serves both slots and marks a slot that has never been written.
            ComposerEmptyKey composerCompanion = Composer.Companion.getEmpty();
            if (zChanged || remembered == composerCompanion) {
                remembered = new ActionLambda(onDismiss, 1);
                composer.updateRememberedValue(remembered);
            }
            Function0 function0 = (Function0) remembered;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(-1531694102);
            Function1<Integer, Unit> function1 = this.onValueSelected;
            boolean zChanged2 = composer.changed(function1);
            Object remembered2 = composer.rememberedValue();
            if (zChanged2 || remembered2 == composerCompanion) {
                // Built with discriminator 0 from the stored onValueSelected, and the picker
                // receives this wrapper instead of the raw callback.
                remembered2 = new ArgumentSwitchLambda(function1, 0);
                composer.updateRememberedValue(remembered2);
            }
            Function1 selectCallback = (Function1) remembered2;
            composer.endReplaceableGroup();
            int maxValue = this.maxValue;
            // Passes 0 as the changed flags, so no argument is marked as unchanged for the picker.
            NumberPickerHolder.NumberPickerContent(title, selectedValue, maxValue, primaryLabel, secondaryLabel, function0,
                    selectCallback, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
