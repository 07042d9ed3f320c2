/*
 * Dialog click listener that forwards its stored in-app notification button, with true, to the
 * activity's j1 on each click.
 */
package app.inapp.dialog;

import android.content.DialogInterface;

import com.clevertap.android.sdk.InAppNotificationActivity;
import com.clevertap.android.sdk.inapp.CTInAppNotificationButton;

public final class InAppButtonConfirmListener implements DialogInterface.OnClickListener {

    public final CTInAppNotificationButton button;
    
    public final InAppNotificationActivity activity;

    public InAppButtonConfirmListener(final InAppNotificationActivity activity, final CTInAppNotificationButton button) {
        this.activity = activity;
        this.button = button;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        // Reads the activity's static state; the value itself is not used
        final boolean staticFlag = InAppNotificationActivity.D;
        // The which index is ignored, so any dialog button wired to this listener produces the
        // same true call.
        activity.j1(button, true);
    }
}
