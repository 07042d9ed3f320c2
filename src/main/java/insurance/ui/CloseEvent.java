/*
 * Stateless ErrorEvent singleton; callers share INSTANCE and match it by type.
 */
package insurance.ui;

import org.jetbrains.annotations.NotNull;

public final class CloseEvent implements ErrorEvent {
    @NotNull
    public static final CloseEvent INSTANCE = new CloseEvent();
}
