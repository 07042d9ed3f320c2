/*
 * A CampaignDetailAction with no data, held in one INSTANCE.
 */
package app.campaign.updatelist;

import org.jetbrains.annotations.NotNull;

/**
 * Action sent when reload is clicked.
 */
public final class OnReloadClick implements CampaignDetailAction {

    @NotNull
    public final static OnReloadClick INSTANCE = new OnReloadClick();

    /**
     * Only the type is compared, so all OnReloadClick objects are equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof OnReloadClick)) return false;
        return true;
    }

    /**
     * A fixed hash keeps this consistent with equals.
     */
    @Override
    public int hashCode() {
        return 997350082;
    }

    @NotNull
    @Override
    public String toString() {
        return "OnReloadClick";
    }
}
