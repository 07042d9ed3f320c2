/*
 * A zero-argument callback that sends the OnRetryClicked event to the location event handler it
 * was built with and returns Unit. ContentLambda's case 0 remembers one of these as its
 * error-state action.
 */
package app.location.ui;

import com.alvitec.android.islamic.feature.location.main.LocationMainEvent;
import com.alvitec.android.islamic.feature.location.main.LocationMainEventHandler;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FooterActionLambda extends Lambda implements Function0 {
    public final Function1<LocationMainEvent, Unit> onAction;

    public FooterActionLambda(LocationMainEventHandler locationMainEventHandler) {
        super(0);
        this.onAction = locationMainEventHandler;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Function1 onAction = this.onAction;
        // The event is a shared singleton, so every call sends the same object.
        onAction.invoke(LocationMainEvent.OnRetryClicked.INSTANCE);
        return Unit.INSTANCE;
    }
}
