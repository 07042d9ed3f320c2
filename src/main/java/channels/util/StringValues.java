/*
 * Declares a mutable mapping from names to lists of string values, which are appended singly or in
 * bulk, read per name or as entries, and cleared; getAll is not marked non-null, unlike getEntries
 * and names.
 */
package channels.util;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

public interface StringValues {

    void append(@NotNull String name, @NotNull String value);

    void appendAll(@NotNull String name, @NotNull Iterable<String> values);

    List<String> getAll(@NotNull String name);

    @NotNull
    Set<Map.Entry<String, List<String>>> getEntries();

    boolean isCaseInsensitiveName();

    boolean contains(@NotNull String name);

    boolean isEmpty();
    @NotNull
    Set<String> names();
    void clear();
}
