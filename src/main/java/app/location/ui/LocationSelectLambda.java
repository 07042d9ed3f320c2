/*
 * A zero-argument callback bound to one PrayLocation; invoking it sends a LocationItemClicked
 * event carrying that location to the captured handler. PrayLocationItemRenderer builds one per
 * location row, and DualUpdateLambda passes one on to LocationItem.
 */
package app.location.ui;

import com.alvitec.android.islamic.feature.location.main.LocationMainEvent;
import com.alvitec.android.islamic.feature.location.main.LocationMainEventHandler;
import com.alvitec.android.islamic.service.domain.model.PrayLocation;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LocationSelectLambda extends Lambda implements Function0 {
    public final PrayLocation location;
    public final Function1<LocationMainEvent, Unit> onAction;

    public LocationSelectLambda(LocationMainEventHandler locationMainEventHandler, PrayLocation prayLocation) {
        super(0);
        this.onAction = locationMainEventHandler;
        this.location = prayLocation;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Function1 onAction = this.onAction;
        PrayLocation location = this.location;
        // A new event object is created on every call, unlike the singleton events sent by the
        // other location actions.
        onAction.invoke(new LocationMainEvent.LocationItemClicked(location));
        return Unit.INSTANCE;
    }
}
