package app.donation3;

/**
 * The donation flags and counters kept on the device (DonationLocalDataSourceImpl).
 */
public interface PlaybackControl {

    int getCount();

    void reset();

    boolean isActive();

    /**
     * The value is an int, the same type returned by getCount.
     */
    void setState(int value);

    void start();

    boolean isReady();
}
