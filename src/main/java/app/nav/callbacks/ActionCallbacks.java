/*
 * Connects a confirmation dialog's cancel listener to two stored Kotlin actions. A status-code
 * event runs onReject and a cancel event runs onAccept, so the dialog triggers screen actions
 * without knowing their types.
 */
package app.nav.callbacks;

import app.dialog2.ConfirmationDialog;
import app.mimezo.ui2.ShowAllAction;
import app.mimezo.ui2.ShowDataAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionCallbacks implements ConfirmationDialog.CancelListener {
   public final Function0<Unit> onAccept;  // Returns Unit
   public final Function0<Unit> onReject; // Returns Unit

   public ActionCallbacks(final ShowAllAction onAccept, final ShowDataAction onReject) {
      this.onAccept = onAccept;
      this.onReject = onReject;
   }

   @Override
   public final void onStatusCode(final int code) {
      // The code value is not read, so every status code runs the same action.
      this.onReject.invoke();
   }

   @Override
   public final void onCancelled() {
      this.onAccept.invoke();
   }
}
