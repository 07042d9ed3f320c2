/*
 * Gives typed access to the wallet placeholder layout, whose root is a ShimmerFrameLayout and
 * which references no children. inflate builds the tree and hands it to bind, which only wraps the
 * root. A null root or a root of another type makes bind throw.
 */
package app.client.core.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

/** Typed references to the views of layout/view_shimmer_wallet; every field is non-null once bound. */
public final class ViewShimmerWalletBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  private ViewShimmerWalletBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShimmerWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShimmerWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and attaching happens through addView below. For
    // that reason, attachToParent true needs a non-null parent.
    View root = inflater.inflate(com.alvitec.android.home.R.layout.view_shimmer_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Wraps an inflated view tree; throws when a listed id is missing under rootView. */
  @NonNull
  public static ViewShimmerWalletBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ViewShimmerWalletBinding((ShimmerFrameLayout) rootView);
  }
}
