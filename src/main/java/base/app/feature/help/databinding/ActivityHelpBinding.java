/*
 * Binds the help screen's layout: inflate() inflates it detached, optionally adds it to the
 * parent, and hands the tree to bind(), which looks up the four child ids in a fixed order and
 * builds the binding from them. The first id not found ends the lookup and is reported by resource
 * name in the thrown exception, so a layout change that drops or renames one of these views fails
 * here at bind time.
 */
package base.app.feature.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvitec.android.commonui.view.AlvitecToolbar;
import com.google.android.material.button.MaterialButton;

/** Typed references to the views of layout/activity_help; every field is non-null once bound. */
public final class ActivityHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AlvitecToolbar alvitecToolbar;

  @NonNull
  public final MaterialButton buttonMailAlvitec;

  @NonNull
  public final ConstraintLayout contactUsContainer;

  @NonNull
  public final ConstraintLayout faqContainer;

  /**
   * Private, so instances come only from bind(), after every view has been found.
   */
  private ActivityHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull AlvitecToolbar alvitecToolbar,
      @NonNull MaterialButton buttonMailAlvitec,
      @NonNull ConstraintLayout contactUsContainer,
      @NonNull ConstraintLayout faqContainer) {
    this.rootView = rootView;
    this.alvitecToolbar = alvitecToolbar;
    this.buttonMailAlvitec = buttonMailAlvitec;
    this.contactUsContainer = contactUsContainer;
    this.faqContainer = faqContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater does not apply the root's layout_ attributes, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate() returns the layout's root rather than the parent;
    // attaching is done by hand below.
    View root = inflater.inflate(com.alvitec.android.R.layout.activity_help, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Wraps an inflated view tree; throws when a listed id is missing under rootView. */
  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    // Holds the id being checked, so after a break the throw can name it.
    int id;
    missingId: {
      id = com.alvitec.android.R.id.alvitecToolbar;
      AlvitecToolbar alvitecToolbar = ViewBindings.findChildViewById(rootView, id);
      if (alvitecToolbar == null) {
        break missingId;
      }

      id = com.alvitec.android.R.id.buttonMailAlvitec;
      MaterialButton buttonMailAlvitec = ViewBindings.findChildViewById(rootView, id);
      if (buttonMailAlvitec == null) {
        break missingId;
      }

      id = com.alvitec.android.R.id.contactUsContainer;
      ConstraintLayout contactUsContainer = ViewBindings.findChildViewById(rootView, id);
      if (contactUsContainer == null) {
        break missingId;
      }

      id = com.alvitec.android.R.id.faqContainer;
      ConstraintLayout faqContainer = ViewBindings.findChildViewById(rootView, id);
      if (faqContainer == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout or this cast throws.
      return new ActivityHelpBinding((ConstraintLayout) rootView,
          alvitecToolbar,
          buttonMailAlvitec,
          contactUsContainer,
          faqContainer);
    }
    // getResourceName gives the full package:type/name form of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
