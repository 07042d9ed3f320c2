/*
 * Forwards a message dialog's cancel event to a stored settings action, which runs once for each
 * onCanceled call; the listener holds no other state.
 */
package app.nav.callbacks;

import app.dialog2.MessageDialog;
import app.mimezo.ui2.ShowSettingsAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CancelCallback implements MessageDialog.Listener {
   public final Function0<Unit> onCancel;

   public CancelCallback(final ShowSettingsAction onCancel) {
      this.onCancel = onCancel;
   }

   @Override
   public final void onCanceled() {
      this.onCancel.invoke();
   }
}
