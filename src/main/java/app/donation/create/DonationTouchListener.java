/*
 * Touch listener that keeps a view's parent from stealing the gesture while the finger is down and
 * releases that hold on lift.
 */
package app.donation.create;

import android.view.MotionEvent;
import android.view.View;

import com.alvitec.android.donation.createv2.CreateDonationV2Fragment;

public final class DonationTouchListener implements View.OnTouchListener {
  @Override
  public final boolean onTouch(View view, MotionEvent event) {
    CreateDonationV2Fragment.Companion companion = CreateDonationV2Fragment.Companion;
    // The disallow request is made on every event, so a parent that scrolls cannot take over
    // mid-gesture.
    view.getParent().requestDisallowInterceptTouchEvent(true);
    // The low byte of the action is the masked action, and 1 is ACTION_UP. Only the final lift
    // re-enables interception. Returning false lets the view still handle the event itself.
    if ((event.getAction() & 0xff) == 1) {
      view.getParent().requestDisallowInterceptTouchEvent(false);
    }
    return false;
  }
}
