/*
 * Named-value interface for parameters. Its Empty field refers only to a singleton Companion
 * object, not to a Parameters instance.
 */
package app.http;

import channels.util.NamedValues;
import org.jetbrains.annotations.NotNull;

public interface Parameters extends NamedValues {
    @NotNull
    public static final Companion Empty = Companion.INSTANCE;

    public static final class Companion {
        public static final Companion INSTANCE = new Companion();
    }
}
