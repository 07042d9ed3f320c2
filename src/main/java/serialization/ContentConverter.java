/*
 * Serializes and deserializes values for a given Charset and TypeInfo. Both methods take a
 * Continuation and return Object, which under Kotlin's suspend convention is either the result or
 * a suspension marker.
 */
package serialization;

import http.content.OutgoingContent;

import http.HeaderProvider;

import kotlin.coroutines.Continuation;

import app.reflect.typeinfo.TypeInfo;

import io.ktor.utils.io.o_2;

import java.nio.charset.Charset;

import org.jetbrains.annotations.NotNull;

public interface ContentConverter {
    Object serialize(@NotNull OutgoingContent outgoingContent, @NotNull Charset charset, @NotNull TypeInfo typeInfo, Object obj, @NotNull Continuation<? super HeaderProvider> continuation);
    Object deserialize(@NotNull Charset charset, @NotNull TypeInfo typeInfo, @NotNull o_2 content, @NotNull Continuation<Object> continuation);
}
