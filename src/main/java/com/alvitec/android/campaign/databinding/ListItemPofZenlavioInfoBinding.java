/*
 * Gives typed access to the barrier, the avatar frame and image, the info image and two text views
 * of list_item_pof_zenlavio_info. inflate creates the view tree and passes its root to bind, which
 * looks up all six children in a fixed order. The private constructor runs only after every lookup
 * succeeds. A missing view ends in a NullPointerException naming its resource id.
 */
package com.alvitec.android.campaign.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alvitec.android.campaign.R;

/**
 * Binds list_item_pof_zenlavio_info. textViewZenlavioName and textViewVerificationInfo use the
 * same R.id constants that ListItemZenlavioInfo2Binding looks up. Each layout must keep those
 * ids for its own bind to succeed.
 */
public final class ListItemPofZenlavioInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a constraint helper, but it still counts as a child view with an id, so bind
   * requires it like the others.
   */
  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final FrameLayout frameAvatar;

  /**
   * imageAvatar and frameAvatar are each found by id from the root. bind does not check that one
   * sits inside the other.
   */
  @NonNull
  public final ImageView imageAvatar;

  @NonNull
  public final ImageView imageInfo;

  @NonNull
  public final TextView textViewZenlavioName;

  @NonNull
  public final TextView textViewVerificationInfo;

  private ListItemPofZenlavioInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierBottom, @NonNull FrameLayout frameAvatar,
      @NonNull ImageView imageAvatar, @NonNull ImageView imageInfo,
      @NonNull TextView textViewZenlavioName, @NonNull TextView textViewVerificationInfo) {
    this.rootView = rootView;
    this.barrierBottom = barrierBottom;
    this.frameAvatar = frameAvatar;
    this.imageAvatar = imageAvatar;
    this.imageInfo = imageInfo;
    this.textViewZenlavioName = textViewZenlavioName;
    this.textViewVerificationInfo = textViewVerificationInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPofZenlavioInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPofZenlavioInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent, and that root is what bind receives.
    View root = inflater.inflate(R.layout.list_item_pof_zenlavio_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPofZenlavioInfoBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    // If barrier_bottom is absent, the break happens before any other lookup. A layout missing
    // several of these ids reports only the earliest one in this order.
    missingId: {
      id = R.id.barrier_bottom;
      Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.frame_avatar;
      FrameLayout frameAvatar = ViewBindings.findChildViewById(rootView, id);
      if (frameAvatar == null) {
        break missingId;
      }

      id = R.id.image_avatar;
      ImageView imageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.image_info;
      ImageView imageInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageInfo == null) {
        break missingId;
      }

      id = R.id.textViewZenlavioName;
      TextView textViewZenlavioName = ViewBindings.findChildViewById(rootView, id);
      if (textViewZenlavioName == null) {
        break missingId;
      }

      id = R.id.textViewVerificationInfo;
      TextView textViewVerificationInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewVerificationInfo == null) {
        break missingId;
      }

      // The cast comes after all six lookups, so a wrong root type surfaces as ClassCastException
      // only when the layout has every id.
      return new ListItemPofZenlavioInfoBinding((ConstraintLayout) rootView, barrierBottom,
          frameAvatar, imageAvatar, imageInfo, textViewZenlavioName, textViewVerificationInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
