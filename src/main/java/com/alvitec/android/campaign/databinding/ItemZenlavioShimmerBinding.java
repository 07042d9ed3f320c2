/*
 * Binds item_zenlavio_shimmer, exposing the LinearLayout loading section inside a
 * ShimmerFrameLayout root. bind first finds the loading section by id and then casts the root. A
 * missing child is therefore reported before the root type is checked.
 */
package com.alvitec.android.campaign.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.facebook.shimmer.ShimmerFrameLayout;
/**
 * Binding for the zenlavio loading placeholder. The root must be a ShimmerFrameLayout, and it is
 * also exposed as shimmerZenlavio.
 */
public final class ItemZenlavioShimmerBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final LinearLayout loadingSection;

  @NonNull
  public final ShimmerFrameLayout shimmerZenlavio;

  private ItemZenlavioShimmerBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull LinearLayout loadingSection, @NonNull ShimmerFrameLayout shimmerZenlavio) {
    this.rootView = rootView;
    this.loadingSection = loadingSection;
    this.shimmerZenlavio = shimmerZenlavio;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZenlavioShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZenlavioShimmerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps the returned view the
    // ShimmerFrameLayout root that bind casts.
    View root = inflater.inflate(com.alvitec.android.campaign.R.layout.item_zenlavio_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZenlavioShimmerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // loading_section is the only lookup, so any missing-id error from this binding names it.
      id = com.alvitec.android.campaign.R.id.loading_section;
      LinearLayout loadingSection = ViewBindings.findChildViewById(rootView, id);
      if (loadingSection == null) {
        break missingId;
      }

      // Unlike the error and budget item bindings, this root cast comes after the child lookup, so
      // a missing loading_section is reported even when the root has the wrong type.
      ShimmerFrameLayout shimmerZenlavio = (ShimmerFrameLayout) rootView;

      return new ItemZenlavioShimmerBinding((ShimmerFrameLayout) rootView, loadingSection,
          shimmerZenlavio);
    }
    // Reached only when loading_section was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
