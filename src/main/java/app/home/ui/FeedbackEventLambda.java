/*
 * No-argument callback that sends an OnZakatResetClick action, carrying the ZakatSetting captured
 * at construction, to the stored event handler.
 */
package app.home.ui;

import app.common.ZakatSetting;
import app.doa.FeedAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FeedbackEventLambda extends kotlin.jvm.internal.Lambda implements Function0 {
    public final Function1<FeedAction, Unit> $onEvent;
    public final ZakatSetting $feedback;

    public FeedbackEventLambda(Function1 function1, ZakatSetting zakatSetting) {
        super(0);
        this.$onEvent = function1;
        this.$feedback = zakatSetting;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Reuses the ZakatSetting reference from construction on every call; sending a different
        // setting requires building a new lambda.
        this.$onEvent.invoke(new FeedAction.OnZakatResetClick(this.$feedback));
        return Unit.INSTANCE;
    }
}
