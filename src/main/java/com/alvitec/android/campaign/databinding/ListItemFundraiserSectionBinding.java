/*
 * Gives typed access to the button, content layout and title text in list_item_fundraiser_section.
 * Both inflate methods build the view tree and pass its root to bind, which looks up each child by
 * id and calls the private constructor only when all three are found. bind can also be called on
 * its own with a view already inflated from that layout.
 */
package com.alvitec.android.campaign.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.alvitec.android.campaign.R;

public final class ListItemFundraiserSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonFundraiserSeeAll;

  @NonNull
  public final LinearLayout fundraiserMainContent;

  @NonNull
  public final TextView textViewStoryTitle;

  private ListItemFundraiserSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonFundraiserSeeAll,
      @NonNull LinearLayout fundraiserMainContent, @NonNull TextView textViewStoryTitle) {
    this.rootView = rootView;
    this.buttonFundraiserSeeAll = buttonFundraiserSeeAll;
    this.fundraiserMainContent = fundraiserMainContent;
    this.textViewStoryTitle = textViewStoryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFundraiserSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFundraiserSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only supplies layout params for the root. Adding the
    // root to the parent, when asked for, happens separately below.
    View root = inflater.inflate(R.layout.list_item_fundraiser_section, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFundraiserSectionBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    // The first lookup that returns null ends the block. Only that view is named, even when
    // several are missing.
    missingId: {
      id = R.id.buttonFundraiserSeeAll;
      MaterialButton buttonFundraiserSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (buttonFundraiserSeeAll == null) {
        break missingId;
      }

      id = R.id.fundraiser_main_content;
      LinearLayout fundraiserMainContent = ViewBindings.findChildViewById(rootView, id);
      if (fundraiserMainContent == null) {
        break missingId;
      }

      id = R.id.textViewStoryTitle;
      TextView textViewStoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewStoryTitle == null) {
        break missingId;
      }

      return new ListItemFundraiserSectionBinding((ConstraintLayout) rootView, buttonFundraiserSeeAll,
          fundraiserMainContent, textViewStoryTitle);
    }
    // id still holds the constant of the failed lookup, and getResourceName turns it into its full
    // resource name for the message. For example, if the button is found but the linear layout is
    // not, id is R.id.fundraiser_main_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
