/*
 * Connects a confirmation bottom sheet's listener to two stored actions. Confirming runs onClose,
 * which holds the ShowDetailAction, and dismissing runs onOpen, which holds the ShowListAction;
 * each event runs exactly one of them.
 */
package app.nav.callbacks;

import app.dialog2.ConfirmationBottomSheet;
import app.mimezo.ui2.ShowDetailAction;
import app.mimezo.ui2.ShowListAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigationCallbacks implements ConfirmationBottomSheet.ConfirmationListener {
   public final Function0<Unit> onOpen;  // Returns Unit
   public final Function0<Unit> onClose;

   public NavigationCallbacks(final ShowListAction onOpen,final ShowDetailAction onClose) {
      this.onOpen = onOpen;
      this.onClose = onClose;
   }

   @Override
   public final void onConfirm() {
      this.onClose.invoke();
   }

   @Override
   public final void onDismiss() {
      this.onOpen.invoke();
   }
}
