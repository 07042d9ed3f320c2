/*
 * Semantics block for a surah row's right chevron icon. When Compose applies it to a
 * SemanticsPropertyReceiver, it tags the node with the captured position and gives it a fixed
 * content description.
 */
package app.quran.surah;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SurahChevronRightSemantics extends Lambda implements Function1 {
   public final int position;

   public SurahChevronRightSemantics(int position) {
      super(1);
      this.position = position;
   }

   @Override
   public final Object invoke(Object var1) {
      SemanticsPropertyReceiver $this$semantics = (SemanticsPropertyReceiver) var1;

      // The tag is the prefix followed by the position, so position 0 gives
      // "surah-chevron-right-icon-0".
      SemanticsPropertiesKt.setTestTag($this$semantics, new StringBuilder("surah-chevron-right-icon-")
         .append(this.position)
         .toString());
      // Unlike the tag, the description leaves out the position, so all chevrons share it.
      SemanticsPropertiesKt.setContentDescription($this$semantics, "surah-chevron-right-icon");
      return Unit.INSTANCE;
   }
}
