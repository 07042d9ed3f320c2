/*
 * Provides a shared Function0 that does nothing and returns Unit; INSTANCE is built with arity 0.
 */
package app.ui;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitFunction extends Lambda implements Function0 {
  public static final UnitFunction INSTANCE = new UnitFunction(0);

  public UnitFunction(int i) {
    super(i);
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    return Unit.INSTANCE;
  }
}
