package app.ui.actions;

import org.jetbrains.annotations.NotNull;

/**
 * Function interface for retrieving a text.
 */
public interface TextProvider {
    /**
     * Gets the text.
     *
     * @return the text
     */
    @NotNull
    String getText();
}
