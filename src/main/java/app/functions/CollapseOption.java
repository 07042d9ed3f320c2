package app.functions;

import org.jetbrains.annotations.NotNull;

/**
 * Sent by ProductSelectionCallback for id 0; use the shared INSTANCE.
 */
public final class CollapseOption extends MimezoViewEvent {
    @NotNull
    public static final CollapseOption INSTANCE = new CollapseOption();
}
