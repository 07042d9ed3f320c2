/*
 * Binds the donation status layout's error view, progress bar and Epoxy list to typed fields.
 * inflate creates the tree unattached, adds it to the parent when asked, and passes it to bind.
 * bind finds the three children in order and throws on the first one that is missing, so a binding
 * exists only once all three are found.
 */
package core.app.base.donation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.alvitec.android.commonui.view.ErrorStateView;

/** Typed references to the views of layout/activity_donation_status; every field is non-null once bound. */
public final class DonationStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ErrorStateView errorStateView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  /**
   * Reached only through bind, after each view has been checked to be non-null.
   */
  private DonationStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ErrorStateView errorStateView,
      @NonNull ProgressBar progressBar,
      @NonNull EpoxyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.errorStateView = errorStateView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DonationStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DonationStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false keeps the parent's layout params for the root,
    // while inflate still returns the root itself.
    View root = inflater.inflate(com.alvitec.android.donation.R.layout.activity_donation_status, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Wraps an inflated view tree; throws when a listed id is missing under rootView. */
  @NonNull
  public static DonationStatusBinding bind(@NonNull View rootView) {
    // Set before each lookup, so on a miss it still holds the id that failed.
    int id;
    missingId: {
      id = com.alvitec.android.donation.R.id.errorStateView;
      ErrorStateView errorStateView = ViewBindings.findChildViewById(rootView, id);
      if (errorStateView == null) {
        break missingId;
      }

      id = com.alvitec.android.donation.R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.alvitec.android.donation.R.id.recyclerView;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast without a check; a layout whose root is another ViewGroup throws
      // ClassCastException here.
      return new DonationStatusBinding((ConstraintLayout) rootView,
          errorStateView,
          progressBar,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the missing view's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
