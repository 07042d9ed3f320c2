package app.di.module;

import kotlin.coroutines.Continuation;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

public interface MimezoBuilder {
    Object refreshToken(@NotNull Request request, @NotNull Response response, @NotNull Interceptor.Chain chain,
                 @NotNull String s, @NotNull Continuation<? super Response> continuation);

    /**
     * Unlike refreshToken, this takes only the request and response, with no chain or continuation.
     */
    boolean isShuffleAllowed(@NotNull Request request, @NotNull Response response);
}
