/*
 * Binds the see-all search layout to typed fields. inflate() builds the view tree and hands it to
 * bind(). bind() looks up each required child id under the root and either wraps them all or
 * throws. bind() passes the same root view twice, so constraintLayout and getRoot() refer to one
 * view.
 */
package app.main.core.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.alvitec.android.commonui.view.AlvitecToolbar;
import com.facebook.shimmer.ShimmerFrameLayout;

/** Typed references to the views of layout/activity_see_all_campaign_or_campaigners; every field is non-null once bound. */
public final class SeeAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AlvitecToolbar alvitecToolbar;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final ShimmerFrameLayout shimmerCampaignFrameLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerZenlavioFrameLayout;

  @NonNull
  public final TextView textViewKeyword;

  private SeeAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull AlvitecToolbar alvitecToolbar,
      @NonNull EpoxyRecyclerView recyclerView,
      @NonNull ShimmerFrameLayout shimmerCampaignFrameLayout,
      @NonNull ShimmerFrameLayout shimmerZenlavioFrameLayout,
      @NonNull TextView textViewKeyword) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.alvitecToolbar = alvitecToolbar;
    this.recyclerView = recyclerView;
    this.shimmerCampaignFrameLayout = shimmerCampaignFrameLayout;
    this.shimmerZenlavioFrameLayout = shimmerZenlavioFrameLayout;
    this.textViewKeyword = textViewKeyword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeeAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the new tree is never attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it; attaching is done
    // below. With attachToParent true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(com.alvitec.android.search.R.layout.activity_see_all_campaign_or_campaigners, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Wraps an inflated view tree; throws when a listed id is missing under rootView. */
  @NonNull
  public static SeeAllBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the view that was not
    // found.
    int id;
    // A break from this labeled block skips the return and reaches the throw. Lookups run in field
    // order, so only the first missing id is reported.
    missingId: {
      id = com.alvitec.android.search.R.id.alvitecToolbar;
      AlvitecToolbar alvitecToolbar = ViewBindings.findChildViewById(rootView, id);
      if (alvitecToolbar == null) {
        break missingId;
      }

      id = com.alvitec.android.search.R.id.recyclerView;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.alvitec.android.search.R.id.shimmerCampaignFrameLayout;
      ShimmerFrameLayout shimmerCampaignFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCampaignFrameLayout == null) {
        break missingId;
      }

      id = com.alvitec.android.search.R.id.shimmerZenlavioFrameLayout;
      ShimmerFrameLayout shimmerZenlavioFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerZenlavioFrameLayout == null) {
        break missingId;
      }

      id = com.alvitec.android.search.R.id.textViewKeyword;
      TextView textViewKeyword = ViewBindings.findChildViewById(rootView, id);
      if (textViewKeyword == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. A root of any other type fails with a
      // ClassCastException instead of the missing-view error.
      return new SeeAllBinding((ConstraintLayout) rootView,
          (ConstraintLayout) rootView,
          alvitecToolbar,
          recyclerView,
          shimmerCampaignFrameLayout,
          shimmerZenlavioFrameLayout,
          textViewKeyword);
    }
    // getResourceName returns the full "package:type/entry" name, which makes the message identify
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
