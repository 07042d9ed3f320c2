/*
 * IllegalStateException subtype that keeps both a message and its underlying cause.
 */
package app.http;

public final class StateError extends IllegalStateException {
    public StateError(String message, Throwable cause) {
        super(message, cause);
    }
}
