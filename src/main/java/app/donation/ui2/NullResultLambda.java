/*
 * Shared one-argument function that ignores its input and always returns null. It is exposed as a
 * single static instance built with arity 1.
 */
package app.donation.ui2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

/**
 * @className: NullResultLambda
 * @packageName: app.donation.ui2
 */
public final class NullResultLambda extends Lambda implements Function1 {
  public static final NullResultLambda instance = new NullResultLambda(1);

  public NullResultLambda(int arity) {
    super(arity);
  }

  @Override
  public final Object invoke(Object obj) {
    return null;
  }
}
