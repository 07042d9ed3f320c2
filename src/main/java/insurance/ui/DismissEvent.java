/*
 * Singleton ErrorEvent without fields; code shares its static INSTANCE.
 */
package insurance.ui;

import org.jetbrains.annotations.NotNull;

public final class DismissEvent implements ErrorEvent {
    @NotNull
    public static final DismissEvent INSTANCE = new DismissEvent();
}
