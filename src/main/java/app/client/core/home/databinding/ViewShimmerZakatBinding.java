/*
 * Gives typed access to the zakat placeholder layout, a ShimmerFrameLayout root around one
 * RecyclerView. inflate builds the tree and defers to bind. bind keeps the root and the
 * RecyclerView when the lookup succeeds and otherwise throws with the id's resource name.
 */
package app.client.core.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

/** Typed references to the views of layout/view_shimmer_zakat; every field is non-null once bound. */
public final class ViewShimmerZakatBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final RecyclerView shimmerRecyclerView;

  private ViewShimmerZakatBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull RecyclerView shimmerRecyclerView) {
    this.rootView = rootView;
    this.shimmerRecyclerView = shimmerRecyclerView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShimmerZakatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShimmerZakatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root parent-appropriate layout params.
    // addView then attaches it, so a null parent with attachToParent true throws.
    View root = inflater.inflate(com.alvitec.android.home.R.layout.view_shimmer_zakat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Wraps an inflated view tree; throws when a listed id is missing under rootView. */
  @NonNull
  public static ViewShimmerZakatBinding bind(@NonNull View rootView) {
    int id;
    // If the RecyclerView is missing, the break bypasses the return, and id is left holding the id
    // the message will name.
    missingId: {
      id = com.alvitec.android.home.R.id.shimmerRecyclerView;
      RecyclerView shimmerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerRecyclerView == null) {
        break missingId;
      }

      // A root that is not a ShimmerFrameLayout makes this cast throw ClassCastException.
      return new ViewShimmerZakatBinding((ShimmerFrameLayout) rootView,
          shimmerRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
