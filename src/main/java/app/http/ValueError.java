/*
 * IllegalArgumentException subtype holding just a message, with no cause.
 */
package app.http;

public final class ValueError extends IllegalArgumentException {
    public ValueError(String message) {
        super(message);
    }
}
