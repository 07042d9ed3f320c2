/*
 * Binds the list_item_campaign_show_more layout, a ConstraintLayout with a button and an image, to
 * two typed final fields. Both inflate overloads end in bind, which must find the two views in
 * order before the holder is built; otherwise it throws, naming the first missing id.
 */
package com.alvitec.android.campaign.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.alvitec.android.campaign.R;

public final class ListItemCampaignShowMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both fields are set once in the private constructor, which only bind calls, so a holder always
   * has both views.
   */
  @NonNull
  public final MaterialButton buttonCampaignShowMore;

  @NonNull
  public final ImageView imageViewCampaignShowMore;

  private ListItemCampaignShowMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonCampaignShowMore,
      @NonNull ImageView imageViewCampaignShowMore) {
    this.rootView = rootView;
    this.buttonCampaignShowMore = buttonCampaignShowMore;
    this.imageViewCampaignShowMore = imageViewCampaignShowMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCampaignShowMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCampaignShowMoreBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the layout's own root; addView attaches it
    // afterwards when requested and then needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_campaign_show_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCampaignShowMoreBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.buttonCampaignShowMore;
      MaterialButton buttonCampaignShowMore = ViewBindings.findChildViewById(rootView, id);
      if (buttonCampaignShowMore == null) {
        break missingId;
      }

      id = R.id.imageViewCampaignShowMore;
      ImageView imageViewCampaignShowMore = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCampaignShowMore == null) {
        break missingId;
      }

      // Casting a root of any other type to ConstraintLayout throws ClassCastException.
      return new ListItemCampaignShowMoreBinding((ConstraintLayout) rootView,
          buttonCampaignShowMore, imageViewCampaignShowMore);
    }
    // id holds the id of the failed lookup, for example the image id when the button was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
