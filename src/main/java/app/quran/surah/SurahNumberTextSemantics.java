/*
 * Semantics block for a surah's number text. When Compose applies it to a
 * SemanticsPropertyReceiver, it sets a test tag that differs per number and a content description
 * common to all rows.
 */
package app.quran.surah;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SurahNumberTextSemantics extends Lambda implements Function1 {
   public final int number;

   public SurahNumberTextSemantics(int number) {
      super(1);
      this.number = number;
   }

   @Override
   public final Object invoke(Object var1) {
      SemanticsPropertyReceiver $this$semantics = (SemanticsPropertyReceiver) var1;

      // The tag is the prefix followed by the number, so number 3 gives "surah-number-text-3".
      SemanticsPropertiesKt.setTestTag($this$semantics, new StringBuilder("surah-number-text-")
         .append(this.number)
         .toString());
      // The description leaves out the number, so it is identical on every row.
      SemanticsPropertiesKt.setContentDescription($this$semantics, "surah-number-text");
      return Unit.INSTANCE;
   }
}
