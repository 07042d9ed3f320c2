package app.wallet.compose;

import S.U1_2;

import a0.l_2;

import ip.s_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ui.theme2.ColorTokens;

/**
 * Captures no state, so one shared INSTANCE serves every use.
 */
public final class CloseIconContent extends s_2 implements Function2 {
   public static final CloseIconContent INSTANCE = new CloseIconContent(2);

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      l_2 composer = (l_2) composerArg;
      // nothing changed: let the composer skip this group
      if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.h()) {
         composer.D();
      } else {
         // The "icon_close" string and the tint are constants; only the composer varies per call.
         U1_2.b(U.c_2.a(), "icon_close", null, ColorTokens.closeIconTint, composer, 3120, 4);
      }

      return Unit.INSTANCE;
   }

   public CloseIconContent(int arity) {
      super(arity);
   }
}
