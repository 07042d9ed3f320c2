/*
 * Gives ConfigFlag the cache key and the sessions_memory_capture_frequency_fg_ms metadata key for
 * the foreground memory capture interval, in milliseconds as both keys state.
 */
package dranetec;

import flags.ConfigFlag;

public final class SessionsMemoryFgFrequencyFlag extends ConfigFlag {
    public static SessionsMemoryFgFrequencyFlag instance;

    @Override
    public final String cacheKey() {
        return "com.google.firebase.perf.SessionsMemoryCaptureFrequencyForegroundMs";
    }

    @Override
    public final String metadataKey() {
        return "sessions_memory_capture_frequency_fg_ms";
    }

    public SessionsMemoryFgFrequencyFlag() {
        super(0);
    }
}
