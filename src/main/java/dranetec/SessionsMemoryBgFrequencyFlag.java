/*
 * Gives ConfigFlag the cache key and the sessions_memory_capture_frequency_bg_ms metadata key for
 * the background memory capture interval, in milliseconds as both keys state.
 */
package dranetec;

import flags.ConfigFlag;

public final class SessionsMemoryBgFrequencyFlag extends ConfigFlag {
    public static SessionsMemoryBgFrequencyFlag instance;

    @Override
    public final String cacheKey() {
        return "com.google.firebase.perf.SessionsMemoryCaptureFrequencyBackgroundMs";
    }

    @Override
    public final String metadataKey() {
        return "sessions_memory_capture_frequency_bg_ms";
    }

    public SessionsMemoryBgFrequencyFlag() {
        super(0);
    }
}
