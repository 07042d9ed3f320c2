/*
 * Restart body that redraws a surah's translation text. When Compose calls it with a Composer, it
 * passes the captured subtitle, the primary int and the stored changed flags to
 * SurahTranslationText.
 */
package app.quran.surah;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SurahSubtitleLambda extends Lambda implements Function2 {
   public final String subtitle;
   public final int primary;
   public final int changed;

   public SurahSubtitleLambda(String s, int i, int c) {
      super(2);
      this.subtitle = s;
      this.primary = i;
      this.changed = c;
   }

   @Override
   public final Object invoke(Object var1, Object var2) {
      Composer composer = (Composer)var1;
      ((Number)var2).intValue();

      // Setting bit 1 forces the restarted call to recompose; the second invoke argument is
      // unboxed but not used.
      int i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      String s = this.subtitle;
      // The int comes first and the subtitle last, the reverse of the order in the constructor.
      SurahListComposables.SurahTranslationText(this.primary, i, composer, s);
      return Unit.INSTANCE;
   }
}
