package app.ui.balloon;

// Dismiss Listener for Balloon
public interface OnBalloonDismissListener {
    /**
     * Takes no arguments, so a listener cannot tell how the balloon was dismissed.
     */
    void onDismiss();
}
