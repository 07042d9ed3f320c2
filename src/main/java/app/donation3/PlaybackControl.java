package app.donation3;

public interface PlaybackControl {

    int getCurrentPosition();

    void pause();

    boolean isPlaying();

    /**
     * The position is an int, the same type returned by getCurrentPosition.
     */
    void seekTo(int pos);

    void start();

    boolean canPause();
}
