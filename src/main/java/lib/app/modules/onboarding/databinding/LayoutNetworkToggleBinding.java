/*
 * Binds the single switch of the network toggle layout. inflate inflates the layout without
 * attaching it and passes the result to bind, which requires one descendant with the networkSwitch
 * id and casts the root to ConstraintLayout.
 */
package lib.app.modules.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** Typed references to the views of layout/layout_network_toggle; every field is non-null once bound. */
public final class LayoutNetworkToggleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Any view with this id must be a SwitchCompat, or the lookup in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final SwitchCompat networkSwitch;

  private LayoutNetworkToggleBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat networkSwitch) {
    this.rootView = rootView;
    this.networkSwitch = networkSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNetworkToggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNetworkToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout itself; when attachToParent is
    // true, the addView below attaches it and then needs a non-null parent.
    View root = inflater.inflate(com.alvitec.android.onboarding.R.layout.layout_network_toggle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Wraps an inflated view tree; throws when a listed id is missing under rootView. */
  @NonNull
  public static LayoutNetworkToggleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.alvitec.android.onboarding.R.id.networkSwitch;
      SwitchCompat networkSwitch = ViewBindings.findChildViewById(rootView, id);
      if (networkSwitch == null) {
        break missingId;
      }

      return new LayoutNetworkToggleBinding((ConstraintLayout) rootView,
          networkSwitch);
    }
    // Reached only when the switch is missing; id still holds its resource id, so the message
    // names networkSwitch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
