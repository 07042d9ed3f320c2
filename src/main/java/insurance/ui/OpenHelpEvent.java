/*
 * Field-less ErrorEvent marker, exposed as one shared INSTANCE.
 */
package insurance.ui;

import org.jetbrains.annotations.NotNull;

public final class OpenHelpEvent implements ErrorEvent {
    @NotNull
    public static final OpenHelpEvent INSTANCE = new OpenHelpEvent();
}
