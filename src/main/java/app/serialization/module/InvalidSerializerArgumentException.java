/*
 * Unchecked exception that only passes its message up to IllegalArgumentException.
 */
package app.serialization.module;

public final class InvalidSerializerArgumentException extends IllegalArgumentException {
    public InvalidSerializerArgumentException(String str) {
        super(str);
    }
}
