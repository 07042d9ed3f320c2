/*
 * Gives ConfigFlag two lookup names for the session sampling rate: the com.google.firebase.perf
 * cache key and the sessions_sampling_percentage metadata key.
 */
package dranetec;

import flags.ConfigFlag;

public final class SessionSamplingRateFlag extends ConfigFlag {
    public static SessionSamplingRateFlag instance;

    @Override
    public final String cacheKey() {
        return "com.google.firebase.perf.SessionSamplingRate";
    }

    @Override
    public final String metadataKey() {
        return "sessions_sampling_percentage";
    }

    public SessionSamplingRateFlag() {
        super(0);
    }
}
