/*
 * Holds the set of supported protocol versions, which contains only HttpProtocol.DEFAULT. It also
 * holds the attribute key named "EngineCapabilities", typed for a map from each EngineCapability
 * to its value.
 */
package http.client.engine;

import collections.Sets;

import channels.util.AttributeKey;

import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

import protocol.HttpProtocol;

public final class EngineCapabilityRegistry {
    @NotNull
    public static final AttributeKey<Map<EngineCapability<?>, Object>> engineCapabilitiesKey;
    @NotNull
    public static final Set<HttpProtocol.Version> supportedCapabilities;

    static {
        supportedCapabilities = Sets.setOf(HttpProtocol.DEFAULT);
        engineCapabilitiesKey = new AttributeKey<>("EngineCapabilities");
    }
}
