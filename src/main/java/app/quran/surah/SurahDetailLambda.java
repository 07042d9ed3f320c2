/*
 * Restart body that Compose calls with a Composer to redraw a surah subtitle. It passes the
 * captured text, the primary int and the stored changed flags to SurahSubtitleText.
 */
package app.quran.surah;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SurahDetailLambda extends Lambda implements Function2 {
   public final String text;
   public final int primary;
   public final int changed;

   public SurahDetailLambda(String s, int i, int c) {
      super(2);
      this.text = s;
      this.primary = i;
      this.changed = c;
   }

   @Override
   public final Object invoke(Object var1, Object var2) {
      Composer composer = (Composer)var1;
      ((Number)var2).intValue();

      // ORing in 1 sets the lowest flag bit, which Compose treats as "force", so the restarted
      // call recomposes instead of skipping. The incoming int argument is unboxed but not used.
      int i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      String s = this.text;
      // The composable takes the int first and the text last, the reverse of the order in the
      // constructor.
      SurahListComposables.SurahSubtitleText(this.primary, i, composer, s);
      return Unit.INSTANCE;
   }
}
