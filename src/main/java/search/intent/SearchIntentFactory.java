/*
 * Contract for building an Android Intent from a context, a SearchFrom origin and a source id,
 * with every parameter and the result annotated non-null.
 */
package search.intent;

import android.content.Context;
import android.content.Intent;

import com.alvitec.android.search.api.model.SearchFrom;

import org.jetbrains.annotations.NotNull;

public interface SearchIntentFactory {

    @NotNull
    Intent createIntent(@NotNull Context context, @NotNull SearchFrom searchFrom, @NotNull String sourceId);
}
