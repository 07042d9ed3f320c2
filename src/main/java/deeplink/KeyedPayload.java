/*
 * Passes a byte array and a string array straight to the Check constructor.
 */
package deeplink;

import app.deeplink.Check;

public final class KeyedPayload extends Check {
    public KeyedPayload(byte[] bArr, String[] strArr) {
        super(bArr, strArr);
    }
}
