/*
 * Semantics block for the icon behind a surah's number. When Compose applies it to a
 * SemanticsPropertyReceiver, it sets a test tag that differs per number and a fixed content
 * description.
 */
package app.quran.surah;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SurahNumberIconSemantics extends Lambda implements Function1 {
   public final int number;

   public SurahNumberIconSemantics(int number) {
      super(1);
      this.number = number;
   }

   @Override
   public final Object invoke(Object var1) {
      SemanticsPropertyReceiver $this$semantics = (SemanticsPropertyReceiver) var1;

      // The tag is the prefix followed by the number, so number 7 gives "surah-number-icon-7".
      SemanticsPropertiesKt.setTestTag($this$semantics, new StringBuilder("surah-number-icon-")
         .append(this.number)
         .toString());
      // The description has no number in it, so every icon gets the same one.
      SemanticsPropertiesKt.setContentDescription($this$semantics, "surah-number-icon");
      return Unit.INSTANCE;
   }
}
