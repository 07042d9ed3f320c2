package http.client.engine;

/**
 * A marker with no members. It serves as the key type in the engine capability map.
 */
public interface EngineCapability<T> {
    // no members
}
