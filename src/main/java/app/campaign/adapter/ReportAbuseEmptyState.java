/*
 * A PhotoItem subtype with no fields of its own and one shared static INSTANCE.
 */
package app.campaign.adapter;

import org.jetbrains.annotations.NotNull;

public final class ReportAbuseEmptyState extends PhotoItem {

    /**
     * Singleton instance of this item
     */
    @NotNull
    public static final ReportAbuseEmptyState INSTANCE = new ReportAbuseEmptyState();
}
