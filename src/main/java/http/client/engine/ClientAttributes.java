/*
 * Holds two shared lookup keys: an attribute key named "client-config" for a ClientConfig, and a
 * context key named "call-context". Both are created once, when the class loads.
 */
package http.client.engine;

import channels.util.AttributeKey;

import config.ClientConfig;

import context.ContextKey;

import org.jetbrains.annotations.NotNull;

public final class ClientAttributes {
    @NotNull
    public static final AttributeKey<ClientConfig<?>> clientConfigKey;
    @NotNull
    public static final ContextKey callContextKey = new ContextKey("call-context");

    static {
        clientConfigKey = new AttributeKey<>("client-config");
    }
}
