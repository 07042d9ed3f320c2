/*
 * Gives a typed reference to the one MaterialButton in the list_item_bottom_button layout, whose
 * root is a ConstraintLayout. Both inflate overloads end in bind, which returns the binding or
 * throws when the button is missing.
 */
package com.alvitec.android.campaign.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.alvitec.android.campaign.R;

public final class ListItemBottomButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  /**
   * Private; bind calls it only after the button lookup has returned non-null.
   */
  private ListItemBottomButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBottomButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBottomButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the return value is the item root. It is then added to parent
    // only when attachToParent is true, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.list_item_bottom_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException if no button is found. A ClassCastException is thrown if the root
   * is not a ConstraintLayout or the button is not a MaterialButton.
   */
  @NonNull
  public static ListItemBottomButtonBinding bind(@NonNull View rootView) {
    // Looks up the required child; on a miss, id holds the id of the missing view.
    int id;
    missingId: {
      id = R.id.button;
      MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The root is cast only after the button is found, so a wrong root type surfaces here.
      return new ListItemBottomButtonBinding((ConstraintLayout) rootView, button);
    }
    // For example, a missing button gives "Missing required view with ID:
    // com.alvitec.android.campaign:id/button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
