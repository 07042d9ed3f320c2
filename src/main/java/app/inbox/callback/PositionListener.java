/*
 * Callback receiving one int through onPositionChanged; the interface declares no range for it.
 */
package app.inbox.callback;

public interface PositionListener {
    void onPositionChanged(int iPos);
}
