/*
 * Passes its byte array and string array straight to Check's constructor.
 */
package lookuptable;

import app.deeplink.Check;

public final class LookupStrings extends Check {

    public LookupStrings(byte[] bytes, String[] strings) {
        super(bytes, strings);
    }
}
