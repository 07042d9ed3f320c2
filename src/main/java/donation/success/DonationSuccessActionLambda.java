/*
 * Two-argument Compose lambda that re-calls one of two composables with the stored event and
 * changed mask. When classId is 0 it draws DonationSuccessViewKt.CloseButton with the event as a
 * Function0. Any other classId draws WakafConfirmationDetailScreen.Content with the event cast to
 * IntentForwarder.
 */
package donation.success;

import app.donation.state.IntentForwarder;
import androidx.compose.runtime.RecomposeScopeImplKt;
import core.util.ReceiverScope;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import unnamed.WakafConfirmationDetailScreen;

public final class DonationSuccessActionLambda extends Lambda implements Function2 {

    // Selects which composable this shared lambda class renders
    public final int classId;

    public final ReceiverScope event;

    public final int changed;

    public DonationSuccessActionLambda(final ReceiverScope event, final int changed, final int classId) {
        super(2);
        this.classId = classId;
        this.event = event;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object obj, final Object o2) {
        switch (classId) {
            case 0: {
                final int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
                DonationSuccessViewKt.CloseButton((Function0)this.event, (Composer)obj, flags);
                break;
            }
            default: {
                final int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
                WakafConfirmationDetailScreen.Content((IntentForwarder)(Function1)this.event, (Composer)obj, flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
