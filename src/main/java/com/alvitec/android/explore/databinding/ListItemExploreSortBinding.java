/*
 * Gives typed access to the views of the list_item_explore_sort layout, where imageViewSelected is
 * a plain ImageView. Both inflate overloads pass through bind, which finds the image and the
 * description text by id and reuses the root FrameLayout as layoutContainer. If either child is
 * absent, bind throws a NullPointerException naming it.
 */
package com.alvitec.android.explore.databinding;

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

import com.alvitec.android.explore.R;

public final class ListItemExploreSortBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageViewSelected;

  @NonNull
  public final FrameLayout layoutContainer;

  @NonNull
  public final TextView textViewDescription;

  private ListItemExploreSortBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageViewSelected, @NonNull FrameLayout layoutContainer,
      @NonNull TextView textViewDescription) {
    this.rootView = rootView;
    this.imageViewSelected = imageViewSelected;
    this.layoutContainer = layoutContainer;
    this.textViewDescription = textViewDescription;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemExploreSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached item with no parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemExploreSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching happens below only when asked, and then parent must
    // be non-null.
    View root = inflater.inflate(R.layout.list_item_explore_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemExploreSortBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the shared error below with its id.
    int id;
    missingId: {
      id = R.id.imageViewSelected;
      ImageView imageViewSelected = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSelected == null) {
        break missingId;
      }

      // The container is the root itself, so layoutContainer and getRoot return the same
      // FrameLayout; a root of another type fails this cast.
      FrameLayout layoutContainer = (FrameLayout) rootView;

      id = R.id.textViewDescription;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded.
      return new ListItemExploreSortBinding((FrameLayout) rootView, imageViewSelected,
          layoutContainer, textViewDescription);
    }
    // id holds whichever lookup failed, imageViewSelected or textViewDescription, and its resource
    // name is put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
