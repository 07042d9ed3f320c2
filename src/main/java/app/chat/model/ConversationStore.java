/*
 * Declares a conversation store with lifecycle calls, loading and activity queries, a listener,
 * filters, a campaign type mapper binding and access to chat participants.
 */
package app.chat.model;

import java.util.LinkedHashSet;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

import participant.ChatParticipant;

public interface ConversationStore {

    void addAll(@NotNull LinkedHashSet linkedHashSet);

    void bind(@NotNull CampaignTypeMapper campaignTypeMapper);

    void clear();

    void dispose();

    boolean isActive();

    boolean isLoading();

    void refresh();

    void release();

    void reset();

    void setListener(@NotNull AmountSelectedCoroutine amountSelectedCoroutine);

    void start();

    void stop();

    void setFilters(@NotNull Set<? extends ConversationFilter> set);

    void flush();

    /**
     * Annotated non-null, so callers may iterate the result without a null check.
     */
    @NotNull
    Set<ChatParticipant> getParticipants();
}
