/*
 * Provides a shared one-argument function that ignores its argument and always returns Unit, for
 * use wherever a no-op callback is needed.
 */
package app.session.verification;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class VoidResultIgnorer extends Lambda implements Function1 {
   public static final VoidResultIgnorer INSTANCE = new VoidResultIgnorer(1);

   public VoidResultIgnorer(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object p1) {
      return Unit.INSTANCE;
   }
}
