/*
 * Gives ConfigFlag the cache key and the sessions_cpu_capture_frequency_fg_ms metadata key for the
 * foreground CPU capture interval, in milliseconds as both keys state.
 */
package dranetec;

import flags.ConfigFlag;

public final class SessionsCpuFgFrequencyFlag extends ConfigFlag {
    public static SessionsCpuFgFrequencyFlag instance;

    @Override
    public final String cacheKey() {
        return "com.google.firebase.perf.SessionsCpuCaptureFrequencyForegroundMs";
    }

    @Override
    public final String metadataKey() {
        return "sessions_cpu_capture_frequency_fg_ms";
    }

    public SessionsCpuFgFrequencyFlag() {
        super(0);
    }
}
