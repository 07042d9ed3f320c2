/*
 * Three callbacks: a no-argument toggle, an int index, and an expanded boolean.
 */
package app.inbox.callback;

public interface ToggleListener {
    void onToggle();

    void onIndexSelected(int iIndex);

    void setExpanded(boolean pSelected);
}
