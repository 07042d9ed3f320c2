/*
 * A zero-argument callback that sends the CurrentLocationButtonClicked event to the location event
 * handler captured at construction and returns Unit.
 */
package app.location.ui;

import com.alvitec.android.islamic.feature.location.main.LocationMainEvent;
import com.alvitec.android.islamic.feature.location.main.LocationMainEventHandler;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LocationActionLambda extends Lambda implements Function0 {
    public final Function1<LocationMainEvent, Unit> onAction;

    public LocationActionLambda(LocationMainEventHandler locationMainEventHandler) {
        super(0);
        this.onAction = locationMainEventHandler;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Function1 onAction = this.onAction;
        // The event is a shared singleton, so repeated invocations send the identical object.
        onAction.invoke(LocationMainEvent.CurrentLocationButtonClicked.INSTANCE);
        return Unit.INSTANCE;
    }
}
