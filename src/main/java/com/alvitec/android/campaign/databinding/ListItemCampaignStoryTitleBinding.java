/*
 * Binds the two text views of the list_item_campaign_story_title layout to a read-only holder
 * whose root must be a ConstraintLayout. inflate creates the tree and passes its root to bind.
 * bind finds the date view, then the title view, and throws a NullPointerException naming the
 * first one that is absent.
 */
package com.alvitec.android.campaign.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alvitec.android.campaign.R;

public final class ListItemCampaignStoryTitleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView textViewCampaignStoryDate;

    @NonNull
    public final TextView textViewCampaignStoryTitle;

    private ListItemCampaignStoryTitleBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView textViewCampaignStoryDate, @NonNull TextView textViewCampaignStoryTitle) {
        this.rootView = rootView;
        this.textViewCampaignStoryDate = textViewCampaignStoryDate;
        this.textViewCampaignStoryTitle = textViewCampaignStoryTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemCampaignStoryTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemCampaignStoryTitleBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the inflater returns the layout root rather than
        // parent; otherwise bind would search and cast the wrong view. The root is attached
        // afterwards only when asked.
        View root = inflater.inflate(R.layout.list_item_campaign_story_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookups run date first, then title, so when both views are absent the error names only
     * the date view.
     */
    @NonNull
    public static ListItemCampaignStoryTitleBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.textViewCampaignStoryDate;
            TextView textViewCampaignStoryDate = ViewBindings.findChildViewById(rootView, id);
            if (textViewCampaignStoryDate == null) {
                break missingId;
            }

            id = R.id.textViewCampaignStoryTitle;
            TextView textViewCampaignStoryTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewCampaignStoryTitle == null) {
                break missingId;
            }

            // The root is cast only after both lookups succeed. A root of the wrong ViewGroup type
            // therefore surfaces as ClassCastException, while a missing child surfaces as
            // NullPointerException.
            return new ListItemCampaignStoryTitleBinding((ConstraintLayout) rootView,
                    textViewCampaignStoryDate, textViewCampaignStoryTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
