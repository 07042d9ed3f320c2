/*
 * Implemented by anything that supplies a non-null RequestBuilder through its values method.
 */
package app.http;

import org.jetbrains.annotations.NotNull;

public interface ValuesSource {
    @NotNull
    RequestBuilder values();
}
