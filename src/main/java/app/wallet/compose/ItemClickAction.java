/*
 * No-argument click handler that uses the UiState captured at construction to decide whether to
 * call onClick. A state that is not Dismissible forwards every click. A Dismissible state forwards
 * only while isDismissible() returns true, so false swallows the click.
 */
package app.wallet.compose;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ItemClickAction extends Lambda implements Function0 {
   public final Function0<Unit> onClick;
   public final UiState state;

   public ItemClickAction(UiState state, Function0<Unit> onClick) {
      super(0);
      this.state = state;
      this.onClick = onClick;
   }

   @Override
   public final Object invoke() {
      UiState state = this.state;
      // a dismissible item only reacts while it can be dismissed
      if (!(state instanceof UiState.SheetItem.Dismissible) || ((UiState.SheetItem.Dismissible) state).isDismissible()) {
         this.onClick.invoke();
      }

      return Unit.INSTANCE;
   }
}
