/*
 * A zero-argument callback that, when invoked, sends the CloseBlockedDialog event to the location
 * event handler it was built with and returns Unit.
 */
package app.location.ui;

import com.alvitec.android.islamic.feature.location.main.LocationMainEvent;
import com.alvitec.android.islamic.feature.location.main.LocationMainEventHandler;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BackActionLambda extends Lambda implements Function0 {
    public final Function1<LocationMainEvent, Unit> onAction;

    public BackActionLambda(LocationMainEventHandler locationMainEventHandler) {
        super(0);
        // The handler is kept as a plain Function1 over LocationMainEvent, so invoke dispatches
        // through Function1 and needs no handler-specific method.
        this.onAction = locationMainEventHandler;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Function1 onAction = this.onAction;
        onAction.invoke(LocationMainEvent.CloseBlockedDialog.INSTANCE);
        return Unit.INSTANCE;
    }
}
