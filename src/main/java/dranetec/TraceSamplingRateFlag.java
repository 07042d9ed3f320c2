/*
 * Gives ConfigFlag the com.google.firebase.perf.TraceSamplingRate cache key. Unlike the session
 * rate flag, it has no metadata key override.
 */
package dranetec;

import flags.ConfigFlag;

public final class TraceSamplingRateFlag extends ConfigFlag {
    public static TraceSamplingRateFlag instance;

    @Override
    public final String cacheKey() {
        return "com.google.firebase.perf.TraceSamplingRate";
    }

    public TraceSamplingRateFlag() {
        super(0);
    }
}
