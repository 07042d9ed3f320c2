/*
 * Gives ConfigFlag the cache key and the sessions_max_length_minutes metadata key for the longest
 * session, in minutes as both keys state.
 */
package dranetec;

import flags.ConfigFlag;

public final class SessionsMaxDurationFlag extends ConfigFlag {
    public static SessionsMaxDurationFlag instance;

    @Override
    public final String cacheKey() {
        return "com.google.firebase.perf.SessionsMaxDurationMinutes";
    }

    @Override
    public final String metadataKey() {
        return "sessions_max_length_minutes";
    }

    public SessionsMaxDurationFlag() {
        super(0);
    }
}
