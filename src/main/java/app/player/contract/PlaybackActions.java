/*
 * Callback contract for a playback screen, with one playing-state query and seven no-argument
 * actions.
 */
package app.player.contract;

public interface PlaybackActions {
    boolean isPlaying();

    void onBack();

    void onCancel();

    void onConfirm();

    void onDismiss();

    void onFinish();

    void onNext();

    void onRetry();
}
