/*
 * Stateless InitiativeAction exposing a shared INSTANCE; with no equals override, instances
 * compare by identity.
 */
package app.campaign.ui;

import org.jetbrains.annotations.NotNull;

public final class RetryGoodNewsAction implements InitiativeAction {
    @NotNull
    public static final RetryGoodNewsAction INSTANCE = new RetryGoodNewsAction();
}
