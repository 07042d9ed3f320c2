/*
 * Marker interface whose only implementation here is the stateless singleton Default.INSTANCE.
 */
package app.core.constants;

import org.jetbrains.annotations.NotNull;

public interface Defaults {
    public static final class Default implements Defaults {

        @NotNull
        public static final Default INSTANCE = new Default();
    }
}
