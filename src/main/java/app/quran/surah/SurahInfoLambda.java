/*
 * Restart body that redraws a surah's name block. Compose calls it with a Composer, and it passes
 * the modifier, card display state and index captured at creation back to SurahNameBlock.
 */
package app.quran.surah;

import androidx.compose.ui.Modifier;
import app.display.SurahCardDisplay;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SurahInfoLambda extends Lambda implements Function2 {
   public final Modifier modifier;
   public final SurahCardDisplay state;
   public final int index;
   public final int changed;

   public SurahInfoLambda(
      final Modifier modifier,
      final SurahCardDisplay state,
      final int index,
      final int changed
   ) {
      super(2);
      this.modifier = modifier;
      this.state = state;  // <-- The SurahCardDisplay object is stored here!
      this.index = index;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object var1, Object var2) {
      Composer composer = (Composer)var1;
      ((Number)var2).intValue();

      // The second invoke argument is unboxed and dropped. The flags come from the captured
      // changed value with bit 1 set, which forces the restarted call to recompose rather than
      // skip.
      int $$changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);

      // Every argument except the composer is the value stored at construction, so a restart
      // redraws with the original inputs.
      SurahListComposables.SurahNameBlock(
         this.modifier,
         this.state,
         this.index,
         composer,
         $$changed
      );
      return Unit.INSTANCE;
   }
}
