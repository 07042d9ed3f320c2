/*
 * One Function2 type serves two composables, and mode decides which one invoke calls; mode is
 * fixed by the constructor used. The Modifier constructor sets mode 0 and repeats
 * GradientSectionKt.gradientSection. The Function0 constructor sets mode 1 and repeats
 * ElmeLinSuccessScreenKt.SuccessState. GradientSectionKt.gradientSection registers the mode 0 form
 * as its restart action.
 */
package app.ui.compose2;

import androidx.compose.ui.Modifier;

import com.alvitec.android.wallet.ui.elmelin.success.ElmeLinSuccessScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeSwitchLambda extends kotlin.jvm.internal.Lambda implements Function2 {
    public final int mode;
    /**
     * first and second are untyped because in mode 0 they hold a Modifier and a String, but in
     * mode 1 they hold two Function0 callbacks; invoke casts them according to mode.
     */
    public final Object first;
    public final String text;
    public final Object second;
    public final int flags;
    /**
     * Only mode 0 reads defaults; the mode 1 constructor leaves it at 0.
     */
    public final int defaults;

    public ComposeSwitchLambda(Modifier modifier, String text, String second, int flags, int defaults) {
        super(2);
        this.mode = 0;
        this.first = modifier;
        this.text = text;
        this.second = second;
        this.flags = flags;
        this.defaults = defaults;
    }

    public ComposeSwitchLambda(String text, Function0 function, Function0 function1, int flags) {
        super(2);
        this.mode = 1;
        this.text = text;
        this.first = function;
        this.second = function1;
        this.flags = flags;
        this.defaults = 0;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int flags = this.mode;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        int updatedFlags;
        String secondString;
        switch (flags) {
            case 0:
                updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                secondString = (String) this.second;
                GradientSectionKt.gradientSection((Modifier) this.first, this.text, secondString, composer, updatedFlags, this.defaults);
                return Unit.INSTANCE;
            // Any mode other than 0 lands here, so these casts assume the Function0 constructor
            // built this object.
            default:
                updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                secondString = this.text;
                Function0 first = (Function0) this.first;
                Function0 second = (Function0) this.second;
                ElmeLinSuccessScreenKt.SuccessState(secondString, first, second, composer, updatedFlags);
                return Unit.INSTANCE;
        }
    }
}
