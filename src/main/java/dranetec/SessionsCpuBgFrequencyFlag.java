/*
 * Gives ConfigFlag the cache key and the sessions_cpu_capture_frequency_bg_ms metadata key for the
 * background CPU capture interval, in milliseconds as both keys state.
 */
package dranetec;

import flags.ConfigFlag;

public final class SessionsCpuBgFrequencyFlag extends ConfigFlag {
    public static SessionsCpuBgFrequencyFlag instance;

    @Override
    public final String cacheKey() {
        return "com.google.firebase.perf.SessionsCpuCaptureFrequencyBackgroundMs";
    }

    @Override
    public final String metadataKey() {
        return "sessions_cpu_capture_frequency_bg_ms";
    }

    public SessionsCpuBgFrequencyFlag() {
        super(0);
    }
}
