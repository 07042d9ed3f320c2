/*
 * Passes its byte array and string table unchanged to Check, adding nothing.
 */
package brilebex;

import app.deeplink.Check;

public final class BrileBex extends Check {

    public BrileBex(byte[] data, String[] table) {
        super(data, table);
    }
}
