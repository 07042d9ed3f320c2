/*
 * Composable content that shows ErrorStates.ErrorStateWithButton with a retry action built from
 * the captured handler. The retry action is a TorteVexFirstEventLambda kept in the composer's
 * remembered slot. The same instance is reused across recompositions and replaced only when the
 * handler changes or the slot is empty. When the retry action runs, it sends
 * OnRetryCalendarClickedEvent to the handler.
 */
package pribenex;

import com.alvitec.android.donation.tortevex.mainpage.main.ActivityEventLambda;
import com.alvitec.android.donation.tortevex.mainpage.main.TorteVexMainEvent;

import app.ui.compose.ErrorStates;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class TorteVexRememberedClickLambda extends Lambda implements Function2 {
    public final Function1<TorteVexMainEvent, Unit> onEvent;

    public TorteVexRememberedClickLambda(ActivityEventLambda onEvent) {
        this.onEvent = onEvent;
        super(2);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        // If the masked flag bits equal 2 and the composer is skipping, nothing is remembered or
        // drawn and the earlier output stays.
        if ((((Number) object2).intValue() & 0xB) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The group wraps only the remember step and closes before ErrorStateWithButton runs,
            // so the slot is found at the same position on every pass.
            composer.startReplaceableGroup(1289018821);
            Function1<TorteVexMainEvent, Unit> onEvent = this.onEvent;
            boolean changed = composer.changed(onEvent);
            Object realValue = composer.rememberedValue();
            // Reuse the remembered retry handler unless the callback changed.
            if (changed || realValue == Composer.Companion.getEmpty()) {
                // The cast to ActivityEventLambda always holds, because the constructor accepts
                // only that type.
                realValue = new TorteVexFirstEventLambda((ActivityEventLambda) onEvent);
                composer.updateRememberedValue(realValue);
            }
            Function0 onRetry = (Function0) realValue;
            composer.endReplaceableGroup();
            // Only the retry action is supplied; the other arguments are null or zero.
            ErrorStates.ErrorStateWithButton(null, null, null, null, onRetry, composer, 0, 15);
        }
        return Unit.INSTANCE;
    }
}
