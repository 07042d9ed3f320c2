/*
 * Declares the operations for sending an app Request and reading back an okhttp3 Response over an
 * ExchangeConnection. These are a request body sink, header writing, flush and finish, then
 * response headers, the reported length and a body source, plus cancel(). Every method except
 * connection() and cancel() may throw IOException.
 */
package app.http2;

import java.io.IOException;

import app.io.RequestBodySink;
import app.io.ResponseBodySource;
import app.net.connection.ExchangeConnection;
import app.net.http.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

public interface ExchangeCodec {

    @NotNull
    RequestBodySink createRequestBody(@NotNull Request request, long contentLength) throws IOException;

    void writeRequestHeaders(@NotNull Request request) throws IOException;

    void flushRequest() throws IOException;

    void finishRequest() throws IOException;

    Response.Builder readResponseHeaders(boolean expectContinue) throws IOException;

    long reportedContentLength(@NotNull Response response) throws IOException;

    @NotNull
    ResponseBodySource openResponseBody(@NotNull Response response) throws IOException;

    @NotNull
    ExchangeConnection connection();

    void cancel();
}
