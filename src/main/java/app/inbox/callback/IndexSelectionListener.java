/*
 * Callback receiving one int through onIndexSelected; the interface declares no range for it.
 */
package app.inbox.callback;

public interface IndexSelectionListener {
    void onIndexSelected(int iIndex);
}
