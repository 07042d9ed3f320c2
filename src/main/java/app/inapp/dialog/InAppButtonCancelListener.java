/*
 * Dialog click listener that forwards its stored in-app notification button, with false, to the
 * activity's j1 on each click.
 */
package app.inapp.dialog;

import android.content.DialogInterface;

import com.clevertap.android.sdk.InAppNotificationActivity;
import com.clevertap.android.sdk.inapp.CTInAppNotificationButton;

public final class InAppButtonCancelListener implements DialogInterface.OnClickListener {

    public final CTInAppNotificationButton button;
    
    public final InAppNotificationActivity activity;

    public InAppButtonCancelListener(final InAppNotificationActivity activity, final CTInAppNotificationButton button) {
        this.activity = activity;
        this.button = button;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        // Reads the activity's static state; the value itself is not used
        final boolean staticFlag = InAppNotificationActivity.D;
        // Dialog and which are ignored; false here versus true in the confirm listener is the only
        // difference between the two.
        activity.j1(button, false);
    }
}
