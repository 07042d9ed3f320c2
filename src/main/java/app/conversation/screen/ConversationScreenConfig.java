/*
 * Declares a config type whose only shown implementation, Default, is shared through the single
 * Instance field.
 */
package app.conversation.screen;

import org.jetbrains.annotations.NotNull;

public interface ConversationScreenConfig {

    public static final class Default implements ConversationScreenConfig {
        @NotNull

        public static final ConversationScreenConfig.Default Instance = new ConversationScreenConfig.Default();
    }
}
