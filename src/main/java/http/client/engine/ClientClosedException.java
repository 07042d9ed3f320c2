/*
 * An IllegalStateException with the fixed message "Client already closed". Its getCause returns a
 * field set to null, so it reports no cause.
 */
package http.client.engine;

public final class ClientClosedException extends IllegalStateException {
    public final Throwable cause = null;

    public ClientClosedException() {
        super("Client already closed");
    }

    @Override
    public final Throwable getCause() {
        return this.cause;
    }
}
