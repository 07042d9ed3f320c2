/*
 * Receives balloon size and position as int pairs, plus a dismiss request.
 */
package app.balloon.compose;

public interface BalloonListener {

    void onSizeChanged(int i, int i2);

    void onPositionChanged(int i, int i2);

    void dismiss();
}
