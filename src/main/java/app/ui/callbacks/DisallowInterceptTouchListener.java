/*
 * Keeps parent views from intercepting a touch gesture on the view it is attached to until the
 * finger lifts.
 */
package app.ui.callbacks;

import android.view.MotionEvent;
import android.view.View;

import com.alvitec.android.donation.create.CreateDonationDialogFragment;

public final class DisallowInterceptTouchListener implements View.OnTouchListener {
    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        CreateDonationDialogFragment.Companion companion = CreateDonationDialogFragment.Companion;
        // Requested on every event, so the parent cannot take over in the middle of a gesture.
        view.getParent().requestDisallowInterceptTouchEvent(true);
        // Masking with 255 drops the pointer-index bits, and 1 is ACTION_UP, so interception is
        // handed back to the parent once the gesture ends.
        if ((motionEvent.getAction() & 255) == 1) {
            view.getParent().requestDisallowInterceptTouchEvent(false);
        }
        // Returning false leaves the event to the view's own handling.
        return false;
    }
}
