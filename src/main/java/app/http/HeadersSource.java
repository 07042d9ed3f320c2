/*
 * Implemented by anything that can supply a non-null Headers instance on request.
 */
package app.http;

import org.jetbrains.annotations.NotNull;

public interface HeadersSource {
    @NotNull
    Headers headers();
}
