package app.functions;

import org.jetbrains.annotations.NotNull;

/**
 * Sent by SelectionCallback for id 0; use the shared INSTANCE.
 */
public final class ExpandOption extends MimezoViewEvent {
    @NotNull
    public static final ExpandOption INSTANCE = new ExpandOption();
}
