/*
 * Composable content for the pre-listed summary screen. It draws one BannerContent with
 * PaymentType.PAYMENT_AUTO_DONATION and a ShowInfoMessageAction tied to the stored EvsaZaType and
 * activity.
 */
package summary.prelisted.ui;

import banner.EvsaZaBannerKt;
import banner.EvsaZaType;
import banner.PaymentType;

import com.alvitec.android.payment.summary.prelisted.PreListedSummaryActivity;

import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

/**
 * Draws the auto-donation banner. Its title, body and button text come from the EvsaZaType's
 * string resources.
 */
public final class EvsaZaComposable extends Lambda implements Function2 {
    public final EvsaZaType donationConfig;
    public final PreListedSummaryActivity activity;

    public EvsaZaComposable(EvsaZaType evsaZaType, PreListedSummaryActivity preListedSummaryActivity) {
        super(2);
        this.donationConfig = evsaZaType;
        this.activity = preListedSummaryActivity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int i = ((Number) p2).intValue();
        // Redrawing is skipped only when p2 masked with 11 equals 2 and the composer is skipping.
        // For example, p2 of 6 gives 2 and can skip, while p2 of 0 gives 0 and always draws.
        if ((i & 11) != 2 || !composer.getSkipping()) {
            PaymentType paymentType = PaymentType.PAYMENT_AUTO_DONATION;
            EvsaZaType evsaZaType = this.donationConfig;
            // All three strings are resolved through the composer on every draw, so they follow
            // the current resources. A new ShowInfoMessageAction is also built each time.
            EvsaZaBannerKt.BannerContent(null, paymentType, StringResources_androidKt.stringResource(evsaZaType.getTitleRes(), composer, 0), StringResources_androidKt.stringResource(evsaZaType.getBodyRes(), composer, 0), StringResources_androidKt.stringResource(evsaZaType.getButtonRes(), composer, 0), new ShowInfoMessageAction(evsaZaType, this.activity), composer, 48, 1);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
