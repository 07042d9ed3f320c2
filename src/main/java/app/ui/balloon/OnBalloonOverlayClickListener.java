package app.ui.balloon;

// Overlay Click Listener for Balloon
public interface OnBalloonOverlayClickListener {
    /**
     * Takes no arguments, so the overlay click passes no view or position to the listener.
     */
    void onOverlayClick();
}
