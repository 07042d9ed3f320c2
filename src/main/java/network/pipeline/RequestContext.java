/*
 * Describes a request as pipeline code sees it: headers, URL, an attribute store for per-request
 * values, and a coroutine context. Because of the coroutine context it is also a CoroutineScope,
 * and coroutines can be launched in it.
 */
package network.pipeline;

import kotlinx.coroutines.CoroutineScope;

import channels.util.AttributeStore;

import http.Headers;
import app.http.HeadersSource;
import http.Url;

import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;

public interface RequestContext extends HeadersSource, CoroutineScope {

    @NotNull
    Headers getHeaders();

    @NotNull
    AttributeStore getAttributes();

    @Override
    @NotNull
    CoroutineContext getCoroutineContext();

    @NotNull
    Url getUrl();
}
