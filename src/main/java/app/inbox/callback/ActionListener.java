/*
 * Callback with a single no-argument, void method named onAction.
 */
package app.inbox.callback;

public interface ActionListener {
    void onAction();
}
