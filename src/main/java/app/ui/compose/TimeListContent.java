/*
 * Supplies the body of a time-picker surface. It remembers wrapped versions of the dismiss and
 * time callbacks, then renders TimePickerDialogs.TimePickerContent with the captured title, times,
 * selection, enabled flag and labels. Each wrapper is cached in its own fixed-key replaceable
 * group, so recomposition reuses it until composer.changed reports a different callback.
 */
package app.ui.compose;

import callbacks.ValueSwitchLambda;

import com.alvitec.commonmodel.KtbsTime;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import state.Composer.ComposerCompanion.ComposerEmptyKey;

public final class TimeListContent extends Lambda implements Function2 {
    public final String title;
    public final List<KtbsTime> times;
    public final KtbsTime selectedTime;
    public final boolean enabled;
    public final String primaryLabel;
    public final String secondaryLabel;
    public final Function0<Unit> onDismiss;
    public final Function1<KtbsTime, Unit> onTimeSelected;

    public TimeListContent(String title, List<KtbsTime> times, KtbsTime selectedTime, boolean enabled, String primaryLabel,
            String secondaryLabel, Function0<Unit> onDismiss, Function1<? super KtbsTime, Unit> onTimeSelected) {
        super(2);
        this.title = title;
        this.times = times;
        this.selectedTime = selectedTime;
        this.enabled = enabled;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.onDismiss = onDismiss;
        this.onTimeSelected = (Function1<KtbsTime, Unit>) onTimeSelected;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skip when the changed flags report nothing new and the composer allows skipping
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Compose reads remembered slots by position inside these groups, so their order and
            // keys must stay as they are for the cached wrappers to be found again.
            composer.startReplaceableGroup(-1973932672);
            Function0<Unit> onDismiss = this.onDismiss;
            boolean zChanged = composer.changed(onDismiss);
            Object remembered = composer.rememberedValue();
            ComposerEmptyKey empty = Composer.Companion.getEmpty();
            // First composition finds the empty sentinel and builds the wrapper; later passes
            // rebuild it only if onDismiss compares unequal to the last one.
            if (zChanged || remembered == empty) {
                // Built with discriminator 0 from the stored onDismiss, and the picker gets this
                // wrapper rather than the raw callback.
                remembered = new ActionSwitchLambda(0, onDismiss);
                composer.updateRememberedValue(remembered);
            }
            Function0 function0 = (Function0) remembered;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(-1973932617);
            Function1<KtbsTime, Unit> onTimeSelected = this.onTimeSelected;
            boolean zChanged2 = composer.changed(onTimeSelected);
            Object remembered2 = composer.rememberedValue();
            if (zChanged2 || remembered2 == empty) {
                // Same pattern with ValueSwitchLambda and discriminator 1 for the time callback.
                remembered2 = new ValueSwitchLambda(1, onTimeSelected);
                composer.updateRememberedValue(remembered2);
            }
            Function1 function1 = (Function1) remembered2;
            composer.endReplaceableGroup();
            boolean enabled = this.enabled;
            // Fields such as title and times are read directly, and 576 is passed as the changed
            // bitmask as it stands.
            TimePickerDialogs.TimePickerContent(title, times, selectedTime, enabled, primaryLabel, secondaryLabel, function0,
                    function1, composer, 576);
        }
        return Unit.INSTANCE;
    }
}
