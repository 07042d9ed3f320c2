/*
 * Restart body that redraws a surah's meta block. When Compose calls it with a Composer, it passes
 * the modifier, card display state and index captured at creation to SurahMetaBlock.
 */
package app.quran.surah;

import androidx.compose.ui.Modifier;
import app.display.SurahCardDisplay;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SurahStatsLambda extends Lambda implements Function2 {
   public final Modifier modifier;
   public final SurahCardDisplay state;
   public final int index;
   public final int changed;

   public SurahStatsLambda(
      final Modifier modifier,
      final SurahCardDisplay displayState,
      final int index,
      final int changed
   ) {
      super(2);
      this.modifier = modifier;
      this.state = displayState;
      this.index = index;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object var1, Object var2) {
      Composer composer = (Composer)var1;
      ((Number)var2).intValue();

      // The incoming int is unboxed and dropped. The flags are the captured changed value with bit
      // 1 set, which forces the restarted call to recompose instead of skipping.
      int $$changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);

      int index = this.index;
      // All arguments except the composer are the values stored at construction, so a restart
      // redraws with the original state.
      SurahListComposables.SurahMetaBlock(this.modifier, this.state, index, composer, $$changed);
      return Unit.INSTANCE;
   }
}
