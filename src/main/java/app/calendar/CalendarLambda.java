/*
 * One Function2 class serves two composable bodies, chosen by $captinc. With 0 it shows an error
 * state whose button retries through a captured Function1, and any other value draws a status
 * badge for a captured PaymentMethodItem. $content is untyped, so its runtime type must match the
 * variant, or the cast in invoke throws ClassCastException.
 */
package app.calendar;

import androidx.compose.runtime.Composer;

import app.providers2.PaymentMethodItem;

import app.ui.compose.ErrorStates;

import donation.ui.DonationStatusComposablesKt;

import com.alvitec.android.donation.calendar.RetryClickHandler;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CalendarLambda extends Lambda implements Function2 {
    public final int $captinc;
    public final Object $content;

    public CalendarLambda(Object content, int variant) {
        super(2);
        this.$captinc = variant;
        this.$content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.$captinc) {
            case 0:
                Composer composer = (Composer) composerArg;
                // When the masked change bits equal 2 and the composer reports skipping, the body
                // is skipped and the earlier output is kept.
                if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceableGroup(949779189);
                    Function1 onRetry = (Function1) this.$content;
                    // The RetryClickHandler is cached in the composition. It is rebuilt only when
                    // onRetry differs from the last composition or nothing has been remembered
                    // yet, so the button keeps the same action object across recompositions.
                    boolean changed = composer.changed(onRetry);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new RetryClickHandler(onRetry);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 retryAction = (Function0) remembered;
                    composer.endReplaceableGroup();
                    // The default mask 15 covers the first four parameters, which are passed as
                    // null here, so they take their defaults and only retryAction is given
                    // explicitly.
                    ErrorStates.ErrorStateWithButton(null, null, null, null, retryAction, composer, 0, 15);
                }
                return Unit.INSTANCE;
            default:
                Composer statusComposer = (Composer) composerArg;
                // Same skip check as case 0, applied to the status badge branch.
                if ((((Number) changedArg).intValue() & 11) == 2 && statusComposer.getSkipping()) {
                    statusComposer.skipToGroupEnd();
                } else {
                    PaymentMethodItem paymentMethodItem = (PaymentMethodItem) this.$content;
                    DonationStatusComposablesKt.StatusBadge(paymentMethodItem.donationStatus, paymentMethodItem.itemStatus, statusComposer, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
