package app.di.module;

import app.coroutine.Continuation2;
import app.net.http.Interceptor;
import app.net.http.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

public interface MimezoBuilder {
    Object build(@NotNull Request request, @NotNull Response response, @NotNull Interceptor.Chain chain,
                 @NotNull String s, @NotNull Continuation2<? super Response> continuation);

    /**
     * Unlike build, this takes only the request and response, with no chain or continuation.
     */
    boolean isShuffleAllowed(@NotNull Request request, @NotNull Response response);
}
