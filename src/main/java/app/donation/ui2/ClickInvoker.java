/*
 * Wraps a Function0<Unit> in a Kotlin Lambda of arity 0 whose invoke runs it and returns
 * Unit.INSTANCE, so it can be handed on as a Function0 object.
 */
package app.donation.ui2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * @className: ClickInvoker
 * @packageName: app.donation.ui2
 */
public final class ClickInvoker extends Lambda implements Function0 {
  public final Function0<Unit> $action;

  public ClickInvoker(Function0<Unit> function0) {
    super(0);
    this.$action = function0;
  }

  @Override
  public final Object invoke() {
    this.$action.invoke();
    return Unit.INSTANCE;
  }
}
