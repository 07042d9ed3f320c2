/*
 * A field-free CampaignDetailAction, exposed as one shared INSTANCE.
 */
package app.campaign.updatelist;

import org.jetbrains.annotations.NotNull;

/**
 * Action sent when the bottom sheet is hidden.
 */
public final class OnHideBottomSheetClick implements CampaignDetailAction {

    @NotNull
    public final static OnHideBottomSheetClick INSTANCE = new OnHideBottomSheetClick();

    /**
     * Any object of this class equals any other, since only the type is checked.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof OnHideBottomSheetClick)) return false;
        return true;
    }

    /**
     * A constant hash matches the type-only equality for every instance.
     */
    @Override
    public int hashCode() {
        return -1993084061;
    }

    @NotNull
    @Override
    public String toString() {
        return "OnHideBottomSheetClick";
    }
}
