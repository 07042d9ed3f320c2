/*
 * Gives ConfigFlag the com.google.firebase.perf.SdkEnabled cache key, with no metadata key
 * override.
 */
package dranetec;

import flags.ConfigFlag;

public final class SdkEnabledFlag extends ConfigFlag {
    public static SdkEnabledFlag instance;

    @Override
    public final String cacheKey() {
        return "com.google.firebase.perf.SdkEnabled";
    }

    public SdkEnabledFlag() {
        super(0);
    }
}
