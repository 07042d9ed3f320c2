/*
 * Three callbacks: an int progress value, a loading boolean, and a no-argument retry.
 */
package app.inbox.callback;

public interface StateListener {
    void onProgress(int progress);

    void setLoading(boolean pIsLoading);

    void onRetry();
}
