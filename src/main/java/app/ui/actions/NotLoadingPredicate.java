package app.ui.actions;

import app.ui.theme.ButtonState;

import app.campaign.updatelist.OnDisclaimerReportClicked;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * A Kotlin lambda that either sends a reload or disclaimer action to a one-argument function,
 * or reports whether a button state is not loading, depending on its variant.
 */
public final class NotLoadingPredicate extends Lambda<Object> implements Function0<Object> {
    public final int variant;
    public final Object screen;

    public NotLoadingPredicate(Object screen, int variant) {
        super(0);
        this.variant = variant;
        this.screen = screen;
    }

    @Override
    public Object invoke() {
        // Variants 0 and 1 need screen to be a Function1 and return Unit. Any other variant needs
        // a ButtonState and returns a Boolean, so callers must know the variant.
        switch (variant) {
            case 0:
                ((Function1) screen).invoke(OnReloadDisbursementClick.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ((Function1) screen).invoke(OnDisclaimerReportClicked.INSTANCE);
                return Unit.INSTANCE;
            default:
                // A null screen is treated as not loading and yields true.
                return (ButtonState) screen != ButtonState.LOADING;
        }
    }
}
