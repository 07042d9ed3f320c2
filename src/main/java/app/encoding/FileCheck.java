package app.encoding;

import app.deeplink.Check;

/**
 * Adds no state or behaviour of its own; both arguments go unchanged to Check.
 */
public final class FileCheck extends Check {
    /**
     * Creates a new check from the given bytes and strings.
     *
     * @param data the bytes passed to the superclass
     * @param parameters the strings passed to the superclass
     */
    public FileCheck(byte[] data, String[] parameters) {
        super(data, parameters);
    }
}
