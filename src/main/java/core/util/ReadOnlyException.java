/*
 * Unchecked exception type; neither constructor sets a message or cause.
 */
package core.util;

public final class ReadOnlyException extends RuntimeException {

    public ReadOnlyException() {
    }

    public ReadOnlyException(int i) {
    }
}
