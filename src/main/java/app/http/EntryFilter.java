/*
 * Single-method predicate deciding whether a non-null AccountResources entry passes.
 */
package app.http;

import org.jetbrains.annotations.NotNull;

public interface EntryFilter {
    boolean test(@NotNull AccountResources accountResources);
}
