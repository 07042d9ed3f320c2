/*
 * Gives typed access to the video-list shimmer layout: a ShimmerFrameLayout root and six child
 * views named first to sixth. Both inflate overloads end in bind, which can also take a view that
 * is already inflated. The shimmer field and the root are one object. bind finds all six children
 * before it builds the holder, and the first one missing makes it throw with that id's resource
 * name.
 */
package com.alvitec.android.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.alvitec.android.video.R;

public final class ViewShimmerVideoListBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final View viewFifth;

  @NonNull
  public final View viewFirst;

  @NonNull
  public final View viewFourth;

  @NonNull
  public final View viewSecond;

  @NonNull
  public final View viewSixth;

  @NonNull
  public final View viewThird;

  private ViewShimmerVideoListBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmer, @NonNull View viewFifth, @NonNull View viewFirst,
      @NonNull View viewFourth, @NonNull View viewSecond, @NonNull View viewSixth,
      @NonNull View viewThird) {
    this.rootView = rootView;
    this.shimmer = shimmer;
    this.viewFifth = viewFifth;
    this.viewFirst = viewFirst;
    this.viewFourth = viewFourth;
    this.viewSecond = viewSecond;
    this.viewSixth = viewSixth;
    this.viewThird = viewThird;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShimmerVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and the root is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShimmerVideoListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so attachToParent true requires a non-null
    // parent, or addView throws.
    View root = inflater.inflate(R.layout.view_shimmer_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShimmerVideoListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // shimmer is the root itself, cast before any lookup, so a root of another type throws
      // ClassCastException before any missing-view check.
      ShimmerFrameLayout shimmer = (ShimmerFrameLayout) rootView;

      // The six children are looked up in alphabetical field order, not first to sixth. For
      // example, if viewFirst and viewThird are both missing, viewFifth is found, then viewFirst
      // fails second, so the error names viewFirst.
      id = R.id.viewFifth;
      View viewFifth = ViewBindings.findChildViewById(rootView, id);
      if (viewFifth == null) {
        break missingId;
      }

      id = R.id.viewFirst;
      View viewFirst = ViewBindings.findChildViewById(rootView, id);
      if (viewFirst == null) {
        break missingId;
      }

      id = R.id.viewFourth;
      View viewFourth = ViewBindings.findChildViewById(rootView, id);
      if (viewFourth == null) {
        break missingId;
      }

      id = R.id.viewSecond;
      View viewSecond = ViewBindings.findChildViewById(rootView, id);
      if (viewSecond == null) {
        break missingId;
      }

      id = R.id.viewSixth;
      View viewSixth = ViewBindings.findChildViewById(rootView, id);
      if (viewSixth == null) {
        break missingId;
      }

      id = R.id.viewThird;
      View viewThird = ViewBindings.findChildViewById(rootView, id);
      if (viewThird == null) {
        break missingId;
      }

      return new ViewShimmerVideoListBinding((ShimmerFrameLayout) rootView, shimmer, viewFifth,
          viewFirst, viewFourth, viewSecond, viewSixth, viewThird);
    }
    // id is set before each lookup, so after a break it names the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
