/*
 * Callback for touches on a balloon, receiving the touched view and its MotionEvent, both
 * non-null.
 */
package app.ui.balloon;

import android.view.MotionEvent;
import android.view.View;

import org.jetbrains.annotations.NotNull;

// Touch Listener for Balloon
public interface OnBalloonTouchListener {
    void onTouch(@NotNull View view, @NotNull MotionEvent event);
}
