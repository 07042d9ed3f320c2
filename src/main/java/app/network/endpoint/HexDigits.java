/*
 * Lowercase hex digits indexed by value, so HEX_CHARS[10] is 'a'.
 */
package app.network.endpoint;

public final class HexDigits {
    public static final char[] HEX_CHARS = "0123456789abcdef".toCharArray();
}
