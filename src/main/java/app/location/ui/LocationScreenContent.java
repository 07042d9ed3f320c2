/*
 * Calls LocationComposables.LocationScreen again with the state and handler captured at
 * construction, using the composer it is given. The changed flags it passes come from the captured
 * $changed field, not from invoke's int argument.
 */
package app.location.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import com.alvitec.android.islamic.feature.location.main.LocationMainEventHandler;
import com.alvitec.android.islamic.feature.location.main.LocationMainEvent;
import com.alvitec.android.islamic.feature.location.main.LocationMainViewModel;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LocationScreenContent extends Lambda implements Function2 {
  public LocationScreenContent(LocationMainViewModel.LocationMainState p1, LocationMainEventHandler p2, int p3) {
    super(2);
    this.state = p1;
    this.onAction = p2;
    this.$changed = p3;
  }

  public final LocationMainViewModel.LocationMainState state;

  public final Function1<LocationMainEvent, Unit> onAction;

  public final int $changed;

  @Override
  public final Object invoke(Object p1, Object p2) {
    Composer it = (Composer) p1;
    ((Number) p2).intValue();
    LocationMainViewModel.LocationMainState locationMainState = state;
    // The field is typed as Function1 but only ever holds the handler passed to the constructor,
    // so this cast back holds.
    LocationMainEventHandler handler = (LocationMainEventHandler) onAction;
    // The lowest bit is set before the update; for example, a captured $changed of 4 becomes 5.
    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
    LocationComposables.LocationScreen(locationMainState, handler, it, updateChangedFlags);
    return Unit.INSTANCE;
  }
}
