/*
 * Restart body that redraws the shimmer placeholder. It needs only the Composer and the stored
 * changed flags, because the placeholder takes no other inputs.
 */
package app.quran.surah;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SurahPreviewLambda extends Lambda implements Function2 {
   public final int changed;

   public SurahPreviewLambda(final int changed) {
      super(2);
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object var1, Object var2) {
      Composer c = (Composer)var1;
      ((Number)var2).intValue();

      // ORing in 1 forces the restarted call to recompose; the incoming int argument is unboxed
      // and ignored.
      int i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);

      ShimmerPlaceholderKt.ShimmerPlaceholder(c, i);
      return Unit.INSTANCE;
   }
}
