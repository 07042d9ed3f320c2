/*
 * Gives ConfigFlag the com.google.firebase.perf.SdkDisabledVersions cache key. It has no metadata
 * key override, and its static instance slot is not filled here.
 */
package dranetec;

import flags.ConfigFlag;

public final class SdkDisabledVersionsFlag extends ConfigFlag {
    public static SdkDisabledVersionsFlag instance;

    @Override
    public final String cacheKey() {
        return "com.google.firebase.perf.SdkDisabledVersions";
    }

    public SdkDisabledVersionsFlag() {
        super(0);
    }
}
