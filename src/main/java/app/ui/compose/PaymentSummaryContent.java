/*
 * Keeps the arguments of one ErrorStateHeader call so Compose can replay that call by itself
 * later. The flags argument handed to invoke is not used.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart block of {@link ErrorStates#ErrorStateHeader}: re-runs it with the same arguments on
 * recomposition.
 */
final class PaymentSummaryContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    private final Modifier modifier;
    private final Integer icon;
    private final String title;
    private final String message;
    private final Function2 action;
    private final int changed;

    PaymentSummaryContent(Modifier modifier, Integer icon, String title, String message, Function2 action, int changed) {
        // The arity of 2 matches the Composer and Integer parameters of Function2.
        super(2);
        this.modifier = modifier;
        this.icon = icon;
        this.title = title;
        this.message = message;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer flags) {
        // The original changed mask, with its lowest bit set, goes through updateChangedFlags. The
        // flags given to this invoke play no part in the rerun.
        ErrorStates.ErrorStateHeader(modifier, icon, title, message, action, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
