/*
 * Wraps an inflated list_item_pof_impact layout and exposes its children as final fields, so
 * callers reach them without repeated lookups. inflate builds the tree from the layout resource,
 * can attach it to a parent, and then passes the root to bind. bind finds each required child by
 * id and throws on the first one it cannot find, naming that id's resource. The root must be a
 * ConstraintLayout, and the fields keep pointing at that one tree.
 */
package com.alvitec.android.campaign.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.alvitec.android.campaign.R;

public final class ListItemPofImpactBinding implements ViewBinding {
  /**
   * Handed out only through getRoot, which narrows the return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonSeeAll;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final ConstraintLayout pofBeneficiaryView;

  @NonNull
  public final ConstraintLayout pofRequestView;

  @NonNull
  public final EpoxyRecyclerView recyclerBeneficiary;

  @NonNull
  public final View spacer;

  @NonNull
  public final TextView textBeneficiaryTitle;

  @NonNull
  public final TextView textImpactTitle;

  @NonNull
  public final TextView textRequestSubtitle;

  @NonNull
  public final TextView textRequestTitle;

  /**
   * Private, so the only way to get an instance is through bind, after every argument has been
   * found; the argument order must match the call in bind.
   */
  private ListItemPofImpactBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonSeeAll, @NonNull View divider, @NonNull ImageView imageIcon,
      @NonNull ConstraintLayout pofBeneficiaryView, @NonNull ConstraintLayout pofRequestView,
      @NonNull EpoxyRecyclerView recyclerBeneficiary, @NonNull View spacer,
      @NonNull TextView textBeneficiaryTitle, @NonNull TextView textImpactTitle,
      @NonNull TextView textRequestSubtitle, @NonNull TextView textRequestTitle) {
    this.rootView = rootView;
    this.buttonSeeAll = buttonSeeAll;
    this.divider = divider;
    this.imageIcon = imageIcon;
    this.pofBeneficiaryView = pofBeneficiaryView;
    this.pofRequestView = pofRequestView;
    this.recyclerBeneficiary = recyclerBeneficiary;
    this.spacer = spacer;
    this.textBeneficiaryTitle = textBeneficiaryTitle;
    this.textImpactTitle = textImpactTitle;
    this.textRequestSubtitle = textRequestSubtitle;
    this.textRequestTitle = textRequestTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets default layout params and stays detached.
   */
  @NonNull
  public static ListItemPofImpactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater call always passes attachToRoot false, so a given parent only shapes the root's
   * layout params. Attaching happens afterwards with addView, which throws NullPointerException
   * when attachToParent is true and parent is null.
   */
  @NonNull
  public static ListItemPofImpactBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_pof_impact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks children in field order and stops at the first miss, so the error names only that id
   * even if later views are also absent. A view found under an id but of a different class than
   * its field makes the assignment throw ClassCastException instead.
   */
  @NonNull
  public static ListItemPofImpactBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // break missingId skips the return and reaches the error path, with id still holding the
    // lookup that failed.
    missingId: {
      id = R.id.buttonSeeAll;
      TextView buttonSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (buttonSeeAll == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imageIcon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.pofBeneficiaryView;
      ConstraintLayout pofBeneficiaryView = ViewBindings.findChildViewById(rootView, id);
      if (pofBeneficiaryView == null) {
        break missingId;
      }

      id = R.id.pofRequestView;
      ConstraintLayout pofRequestView = ViewBindings.findChildViewById(rootView, id);
      if (pofRequestView == null) {
        break missingId;
      }

      id = R.id.recyclerBeneficiary;
      EpoxyRecyclerView recyclerBeneficiary = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBeneficiary == null) {
        break missingId;
      }

      id = R.id.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.textBeneficiaryTitle;
      TextView textBeneficiaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (textBeneficiaryTitle == null) {
        break missingId;
      }

      id = R.id.textImpactTitle;
      TextView textImpactTitle = ViewBindings.findChildViewById(rootView, id);
      if (textImpactTitle == null) {
        break missingId;
      }

      id = R.id.textRequestSubtitle;
      TextView textRequestSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textRequestSubtitle == null) {
        break missingId;
      }

      id = R.id.textRequestTitle;
      TextView textRequestTitle = ViewBindings.findChildViewById(rootView, id);
      if (textRequestTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root throws
      // ClassCastException here.
      return new ListItemPofImpactBinding((ConstraintLayout) rootView, buttonSeeAll, divider,
          imageIcon, pofBeneficiaryView, pofRequestView, recyclerBeneficiary, spacer,
          textBeneficiaryTitle, textImpactTitle, textRequestSubtitle, textRequestTitle);
    }
    // getResourceName turns the numeric id into its full resource name, so the message points at
    // the entry that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
