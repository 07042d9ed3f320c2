/*
 * Creates an Android Intent from a context, an id, four long values and a flag.
 */
package insurance.navigation;

import android.content.Context;
import android.content.Intent;

import org.jetbrains.annotations.NotNull;

public interface IntentFactory {
	@NotNull
	Intent createIntent(@NotNull Context context, @NotNull String id, long first, long second, long third, long fourth, boolean flag);
}
