/*
 * Restart body that redraws a surah number badge. When Compose calls it with a Composer, it passes
 * the captured modifier, label and two ints, along with the stored changed flags, to
 * SurahNumberBadge.
 */
package app.quran.surah;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SurahNameLambda extends Lambda implements Function2 {
   public final Modifier modifier;
   public final String name;
   public final int primary;
   public final int secondary;
   public final int changed;

   public SurahNameLambda(
      final Modifier modifier,
      final String label,
      final int primary,
      final int secondary,
      final int changed
   ) {
      super(2);
      this.modifier = modifier;
      this.name = label;
      this.primary = primary;   // <-- Stores the first int
      this.secondary = secondary; // <-- Stores the second int
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object var1, Object var2) {
      Composer c = (Composer)var1;
      ((Number)var2).intValue();

      // ORing in 1 sets the force bit so the restarted call is not skipped; the incoming int
      // argument is unboxed but not used.
      int $$changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);

      String name = this.name;
      int primary = this.primary;
      int secondary = this.secondary;

      // The label stored in name is the badge's text argument. Primary and secondary keep the
      // order they had in the constructor.
      SurahListComposables.SurahNumberBadge(this.modifier, name, primary, secondary, c, $$changed);
      return Unit.INSTANCE;
   }
}
