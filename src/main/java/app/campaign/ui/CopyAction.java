/*
 * Stateless InitiativeAction with a shared INSTANCE; with no equals override, instances compare by
 * identity.
 */
package app.campaign.ui;

import org.jetbrains.annotations.NotNull;

public final class CopyAction implements InitiativeAction {
    @NotNull
    public static final CopyAction INSTANCE = new CopyAction();
}
