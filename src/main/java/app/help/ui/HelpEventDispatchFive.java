/*
 * No-argument callback that sends HelpViewEvent.EmailSupportClicked to the handler given at
 * construction and returns Unit.
 */
package app.help.ui;

import com.alvitec.android.help.main.HelpEffectHandler;
import com.alvitec.android.help.main.HelpViewEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class HelpEventDispatchFive extends kotlin.jvm.internal.Lambda<Unit> implements Function0<Unit> {
    public final Function1<HelpViewEvent, Unit> eventSink;

    public HelpEventDispatchFive(HelpEffectHandler helpEffectHandler) {
        super(0);
        // HelpEffectHandler is stored in a Function1 field, so it must implement Function1 of
        // HelpViewEvent; each call sends one new event.
        this.eventSink = helpEffectHandler;
    }

    @Override
    public final Unit invoke() {
        this.eventSink.invoke(HelpViewEvent.EmailSupportClicked.INSTANCE);
        return Unit.INSTANCE;
    }
}
