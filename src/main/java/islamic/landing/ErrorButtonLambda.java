/*
 * Composable slot that shows the error state with a retry button, tagged "error button" for tests,
 * whose click sends FeedAction.OnRetryAll through the captured handler. The retry callback is
 * remembered inside a replaceable group and rebuilt only when the handler instance changes or the
 * slot is still empty, so each recomposition with the same handler gives ErrorStateWithButton the
 * same callback object.
 */
package islamic.landing;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;

import com.alvitec.android.home.feature.islamic.IslamicLandingUiEventHandler;

import app.doa.FeedAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.ui.compose.ErrorStates;

public final class ErrorButtonLambda extends Lambda implements Function2 {
    public final Function1<FeedAction, Unit> onEvent;

    public ErrorButtonLambda(IslamicLandingUiEventHandler islamicLandingUiEventHandler) {
        super(2);
        this.onEvent = islamicLandingUiEventHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier testTag = TestTagKt.testTag(Modifier.Companion, "error button");
            composer.startReplaceableGroup(339282380);
            Function1 function1 = this.onEvent;
            // The handler is compared with the value stored at the last composition; a different
            // instance yields true and forces a fresh ErrorRetryEventLambda.
            boolean changed = composer.changed(function1);
            Object value = composer.rememberedValue();
            if (changed || value == Composer.Companion.getEmpty()) {
                value = new ErrorRetryEventLambda((IslamicLandingUiEventHandler) function1);
                composer.updateRememberedValue(value);
            }
            Function0 function0 = (Function0) value;
            composer.endReplaceableGroup();
            ErrorStates.ErrorStateWithButton(testTag, null, null, null, function0, composer, 0, 14);
        }
        return Unit.INSTANCE;
    }
}
