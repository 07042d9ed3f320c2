package app.ui.balloon;

import com.skydoves.balloon.radius.RadiusLayout;

import org.jetbrains.annotations.NotNull;

// Radius layout Listener for Balloon
public interface OnRadiusLayoutListener {
    /**
     * The inflated RadiusLayout is declared non-null, so implementations need no null check.
     */
    void onInflated(@NotNull RadiusLayout view);
}
