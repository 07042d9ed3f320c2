/*
 * A CampaignDetailAction without fields, shared through a single INSTANCE.
 */
package app.campaign.updatelist;

import org.jetbrains.annotations.NotNull;

/**
 * Action sent when the disclaimer report is clicked.
 */
public final class OnDisclaimerReportClicked implements CampaignDetailAction {

    @NotNull
    public final static OnDisclaimerReportClicked INSTANCE = new OnDisclaimerReportClicked();

    /**
     * With no fields to compare, any two OnDisclaimerReportClicked objects are equal and no other
     * type matches.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof OnDisclaimerReportClicked)) return false;
        return true;
    }

    /**
     * Returning one constant keeps hashing consistent with that type-only equals.
     */
    @Override
    public int hashCode() {
        return -1389639349;
    }

    @NotNull
    @Override
    public String toString() {
        return "OnDisclaimerReportClicked";
    }
}
