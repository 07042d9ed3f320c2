package flags;

/**
 * A Performance Monitoring setting: the key its value is cached under on the device and, where it
 * has one, the key it is read under from the remote config metadata.
 */
public abstract class ConfigFlag {
    public final int kind;

    public ConfigFlag(int kind) {
        this.kind = kind;
    }

    public abstract String cacheKey();

    public String metadataKey() {
        return null;
    }
}
