/*
 * Two-argument composable body that re-runs KbplBottomSheetLayoutKt.DispatchSheetItem with the
 * sheet item, click callback and changed flags captured at construction, then returns Unit.
 */
package app.wallet.compose;

import H.r_2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProgressContent extends Lambda implements Function2 {
   public r_2 scope;
   public final Function0<Unit> onClick;
   public final int changed;
   public final UiState.SheetItem sheetItem;

   public ProgressContent(UiState.SheetItem sheetItem, Function0 onClick, int changed) {
      super(2);
      this.sheetItem = sheetItem;
      this.onClick = onClick;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      ((Number) changedArg).intValue();
      int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      KbplBottomSheetLayoutKt.DispatchSheetItem(this.sheetItem, this.onClick, composer, updatedChanged);
      return Unit.INSTANCE;
   }
}
