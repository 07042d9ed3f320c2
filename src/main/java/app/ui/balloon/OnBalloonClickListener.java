package app.ui.balloon;

import android.view.View;

import org.jetbrains.annotations.NotNull;

// Click Listener for Balloon
public interface OnBalloonClickListener {
    /**
     * The clicked view is declared non-null, so implementations need no null check.
     */
    void onClick(@NotNull View view);
}
