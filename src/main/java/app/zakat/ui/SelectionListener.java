/*
 * Callback pair that reports an int value when a selection is dismissed or made.
 */
package app.zakat.ui;

public interface SelectionListener {
    void onDismissed(int i);

    void onSelected(int i);
}
