/*
 * IllegalArgumentException subtype with a message only and no cause attached.
 */
package app.http;

public final class ParameterError extends IllegalArgumentException {
    public ParameterError(String message) {
        super(message);
    }
}
