/*
 * Unchecked exception type, optionally created with a message for RuntimeException.
 */
package core.util;

public final class UnexpectedStateException extends RuntimeException {

    public UnexpectedStateException() {
    }

    public UnexpectedStateException(String str) {
        super(str);
    }
}
