/*
 * Stateless two-argument composable body that is shared through INSTANCE. When composition cannot
 * skip it, it passes U.c_2.a(), the literal "icon_close" and ColorTokens.closeIconTint to
 * IconKt.b. It returns Unit on both paths.
 */
package app.wallet.compose;

import androidx.compose.material.IconKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ui.theme2.ColorTokens;

public final class CloseIconContent extends Lambda implements Function2 {
   /**
    * Arity 2 matches Function2: the composer and the changed flags.
    */
   public static final CloseIconContent INSTANCE = new CloseIconContent(2);

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // nothing changed: let the composer skip this group
      if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         IconKt.b(U.c_2.a(), "icon_close", null, ColorTokens.closeIconTint, composer, 3120, 4);
      }

      return Unit.INSTANCE;
   }

   public CloseIconContent(int arity) {
      super(arity);
   }
}
