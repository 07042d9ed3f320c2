/*
 * Restart body that redraws a chevron icon. When Compose calls it with a Composer, it passes the
 * captured index, the stored changed flags and the modifier to ChevronIcon.
 */
package app.quran.surah;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SurahPartLambda extends Lambda implements Function2 {
   public final Modifier modifier;
   public final int index;
   public final int changed;

   public SurahPartLambda(Modifier m, int n, int c) {
      super(2);
      this.modifier = m;
      this.index = n;
      this.changed = c;
   }

   @Override
   public final Object invoke(Object var1, Object var2) {
      Composer composer = (Composer)var1;
      ((Number)var2).intValue();

      // Bit 1 is set so the restarted call is forced to recompose; the second invoke argument is
      // unboxed and not used.
      int i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      Modifier m = this.modifier;
      // ChevronIcon takes the index first and the modifier last, the reverse of the order in the
      // constructor.
      SurahListComposables.ChevronIcon(this.index, i, (Composer)composer, m);
      return Unit.INSTANCE;
   }
}
