/*
 * Passes its byte array and string array straight to the Check constructor, adding nothing of its
 * own.
 */
package app.bytes;

import app.deeplink.Check;

public final class ByteStringOptions extends Check {
    public ByteStringOptions(byte[] bytes, String[] strings) {
        super(bytes, strings);
    }
}
