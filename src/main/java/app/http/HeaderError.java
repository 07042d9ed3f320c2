/*
 * IllegalArgumentException subtype that carries a message and no cause.
 */
package app.http;

public final class HeaderError extends IllegalArgumentException {
    public HeaderError(String message) {
        super(message);
    }
}
