/*
 * Shared zero-argument callback that does nothing and returns Unit. The static instance lets
 * callers reuse one object instead of building an empty lambda each time.
 */
package app.donation.ui2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * @className: NoOpLambda
 * @packageName: app.donation.ui2
 */
public final class NoOpLambda extends Lambda implements Function0 {
  public static final NoOpLambda instance = new NoOpLambda(0);

  public NoOpLambda(int arity) {
    super(arity);
  }

  @Override
  public final Object invoke() {
    return Unit.INSTANCE;
  }
}
