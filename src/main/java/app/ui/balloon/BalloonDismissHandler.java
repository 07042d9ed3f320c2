/*
 * Cleans up a balloon when its PopupWindow is dismissed. It stops any animation on the balloon
 * view, releases the BalloonDialog, and only then calls the optional dismiss listener, so the
 * listener runs after the window is already released.
 */
package app.ui.balloon;

import android.view.View;
import android.view.animation.Animation;
import android.widget.PopupWindow;

public final class BalloonDismissHandler implements PopupWindow.OnDismissListener {

    public final BalloonDialog balloonWindow;
    public final OnBalloonDismissListener listener;

    public BalloonDismissHandler(BalloonDialog balloonWindow, OnBalloonDismissListener listener) {
        this.balloonWindow = balloonWindow;
        this.listener = listener;
    }

    @Override
    public final void onDismiss() {
        // Stop Animation
        BalloonDialog balloonWindow = this.balloonWindow;
        View balloon = balloonWindow.binding.balloon;
        Animation anim = balloon.getAnimation();
        // getAnimation returns null when nothing is attached, so cancel and reset run only for a
        // real animation.
        if (anim != null) {
            anim.cancel();
            anim.reset();
        }

        balloon.clearAnimation();

        // Release Window
        balloonWindow.release();

        // Notify Listener
        OnBalloonDismissListener dismissListener = this.listener;
        // With a null listener, dismissal finishes without any callback.
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }
}
