/*
 * A NullPointerException subtype, optionally created with a message for the superclass.
 */
package core.util;

public final class NullValueException extends NullPointerException {

    public NullValueException() {
    }

    public NullValueException(String str) {
        super(str);
    }
}
