/*
 * Restart body that redraws a surah's name text. When Compose calls it with a Composer, it passes
 * the captured index, the stored changed flags and the title to SurahNameText.
 */
package app.quran.surah;

import app.ui.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SurahTitleLambda extends Lambda implements Function2 {
   public ColumnScope scope;
   public final String title;
   public final int index;
   public final int changed;

   public SurahTitleLambda(final String title, final int index, final int changed) {
      super(2);
      this.title = title;
      this.index = index;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object var1, Object var2) {
      Composer composer = (Composer)var1;
      ((Number)var2).intValue();

      // ORing in 1 sets the force bit so the restarted call recomposes rather than skipping; the
      // incoming int argument is unboxed and not used.
      int i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      String title = this.title;
      // SurahNameText takes the index first and the title last, the reverse of the order in the
      // constructor.
      SurahListComposables.SurahNameText(this.index, i, composer, title);
      return Unit.INSTANCE;
   }
}
