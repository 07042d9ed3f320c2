/*
 * Gives typed access to the views of the dialog_campaign_rab layout under a ConstraintLayout root:
 * a close button in a frame, an empty-state view, a content group, an included shimmer layout, a
 * RecyclerView, a title with a divider, and a shape view. inflate creates the tree and calls bind,
 * which checks nine child ids in order. The included shimmer layout is not stored as a view but
 * wrapped in its own ShimmerCampaignRabBinding, so its children are reached through
 * includedShimmer.
 */
package com.alvitec.android.campaign.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.alvitec.android.campaign.R;
import com.alvitec.android.commonui.view.EmptyStateView;
import com.alvitec.kbpl.button.KbplButton;

public final class DialogCampaignRabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KbplButton buttonClose;

  @NonNull
  public final EmptyStateView emptyView;

  @NonNull
  public final FrameLayout frameButtonClose;

  /**
   * A ConstraintLayout Group is a helper that refers to other views by id, so it must be found
   * like any child even though it draws nothing itself.
   */
  @NonNull
  public final Group groupContent;

  /**
   * This is a nested binding rather than a View; bind builds it from the view carrying the
   * includedShimmer id.
   */
  @NonNull
  public final ShimmerCampaignRabBinding includedShimmer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View shape;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final View titleDivider;

  private DialogCampaignRabBinding(@NonNull ConstraintLayout rootView,
      @NonNull KbplButton buttonClose, @NonNull EmptyStateView emptyView,
      @NonNull FrameLayout frameButtonClose, @NonNull Group groupContent,
      @NonNull ShimmerCampaignRabBinding includedShimmer, @NonNull RecyclerView recyclerView,
      @NonNull View shape, @NonNull TextView textViewTitle, @NonNull View titleDivider) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.emptyView = emptyView;
    this.frameButtonClose = frameButtonClose;
    this.groupContent = groupContent;
    this.includedShimmer = includedShimmer;
    this.recyclerView = recyclerView;
    this.shape = shape;
    this.textViewTitle = textViewTitle;
    this.titleDivider = titleDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCampaignRabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCampaignRabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params here; attaching is left to the addView
    // call below.
    View root = inflater.inflate(R.layout.dialog_campaign_rab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCampaignRabBinding bind(@NonNull View rootView) {
    int id;
    // The nine lookups share one labeled block, and any null result breaks to the error path with
    // id naming that lookup. Earlier lookups win, so a tree without both emptyView and shape
    // reports emptyView.
    missingId: {
      id = R.id.buttonClose;
      KbplButton buttonClose = (KbplButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.emptyView;
      EmptyStateView emptyView = (EmptyStateView) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.frameButtonClose;
      FrameLayout frameButtonClose = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameButtonClose == null) {
        break missingId;
      }

      id = R.id.groupContent;
      Group groupContent = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupContent == null) {
        break missingId;
      }

      id = R.id.includedShimmer;
      View includedShimmer = ViewBindings.findChildViewById(rootView, id);
      if (includedShimmer == null) {
        break missingId;
      }
      // Runs only after the include view was found, so ShimmerCampaignRabBinding.bind never
      // receives null from here.
      ShimmerCampaignRabBinding binding_includedShimmer = ShimmerCampaignRabBinding.bind(includedShimmer);

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shape;
      View shape = ViewBindings.findChildViewById(rootView, id);
      if (shape == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.titleDivider;
      View titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      // The constructor gets the nested binding, not the raw include view, in the includedShimmer
      // slot.
      return new DialogCampaignRabBinding((ConstraintLayout) rootView, buttonClose, emptyView,
          frameButtonClose, groupContent, binding_includedShimmer, recyclerView, shape,
          textViewTitle, titleDivider);
    }
    // Builds the message from the full resource name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
