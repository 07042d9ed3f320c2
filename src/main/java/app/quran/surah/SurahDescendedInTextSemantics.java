/*
 * Semantics block for the text showing where a surah descended. When Compose applies it to a
 * SemanticsPropertyReceiver, it sets a tag that differs per number and a fixed content
 * description.
 */
package app.quran.surah;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SurahDescendedInTextSemantics extends Lambda implements Function1 {
   public final int number;

   public SurahDescendedInTextSemantics(int number) {
      super(1);
      this.number = number;
   }

   @Override
   public final Object invoke(Object var1) {
      SemanticsPropertyReceiver $this$semantics = (SemanticsPropertyReceiver) var1;

      // The tag is the prefix followed by the number, so number 5 gives
      // "surah-descended-in-text-5".
      SemanticsPropertiesKt.setTestTag($this$semantics, new StringBuilder("surah-descended-in-text-")
         .append(this.number)
         .toString());
      // The description has no number in it, so it is identical across rows.
      SemanticsPropertiesKt.setContentDescription($this$semantics, "surah-descended-in-text");
      return Unit.INSTANCE;
   }
}
