/*
 * Unchecked exception type; neither constructor sets a message or cause.
 */
package core.util;

public final class InvalidStateException extends RuntimeException {

    public InvalidStateException() {
    }

    public InvalidStateException(int i) {
    }
}
