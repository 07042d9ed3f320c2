/*
 * Wraps a callback that may be null so it can run as a Function0; invoke runs it only when present
 * and returns Unit either way.
 */
package app.ui;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OptionalCallback extends Lambda implements Function0 {
  public final Function0<Unit> callback;

  public OptionalCallback(Function0<Unit> function0) {
    super(0);
    this.callback = function0;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    Function0<Unit> function0 = this.callback;
    if (function0 != null) {
      function0.invoke();
    }
    return Unit.INSTANCE;
  }
}
