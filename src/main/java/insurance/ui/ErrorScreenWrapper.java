/*
 * Holds every argument of one ErrorScreen call so the Compose runtime can rerun that call when its
 * restart scope is invalidated.
 */
package insurance.ui;

import androidx.compose.ui.Modifier;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ErrorScreenWrapper extends Lambda implements Function2 {
    public final Modifier composeModifier;
    public final String title;
    public final String subtitle;
    public final String message;
    public final Function0<Unit> onPrimaryClick;
    public final Function0<Unit> onSecondaryClick;
    /**
     * Change flags of the original call, replayed on each restart.
     */
    public final int flags;

    public ErrorScreenWrapper(Modifier modifier, String title, String subtitle, String message, Function0 onPrimaryClick, Function0 onSecondaryClick, int i) {
        super(2);
        this.composeModifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.message = message;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.flags = i;
    }

    // Restarts the ErrorScreen composable when its scope is invalidated
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        Function0<Unit> primaryClick = this.onPrimaryClick;
        Function0<Unit> secondaryClick = this.onSecondaryClick;
        // flags | 1 sets bit 0, which ErrorScreen's skip test keeps under mask 374491 and requires
        // to be clear. For example, stored flags 0 pass into updateChangedFlags as 1.
        ErrorScreenKt.ErrorScreen(this.composeModifier, this.title, this.subtitle, this.message, primaryClick, secondaryClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
