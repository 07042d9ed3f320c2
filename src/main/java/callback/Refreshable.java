/*
 * Declares a single callback that takes no arguments and returns nothing.
 */
package callback;

public interface Refreshable {
    void refresh();
}
