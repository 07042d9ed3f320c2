/*
 * A CampaignDetailAction with no data, kept as one shared INSTANCE.
 */
package app.campaign.updatelist;

import org.jetbrains.annotations.NotNull;

/**
 * Action sent when the back button is clicked.
 */
public final class OnBackButtonClicked implements CampaignDetailAction {

    @NotNull
    public final static OnBackButtonClicked INSTANCE = new OnBackButtonClicked();

    /**
     * Equality is by type alone, so any OnBackButtonClicked equals any other, even one created
     * apart from INSTANCE.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof OnBackButtonClicked)) return false;
        return true;
    }

    /**
     * A fixed constant gives every instance the same hash, as equals requires.
     */
    @Override
    public int hashCode() {
        return 1371300865;
    }

    @NotNull
    @Override
    public String toString() {
        return "OnBackButtonClicked";
    }
}
