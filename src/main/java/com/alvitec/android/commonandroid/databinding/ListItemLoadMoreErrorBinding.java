/*
 * View binding for the load-more error row. bind searches the row's ConstraintLayout root for the
 * buttonRetry ImageButton and fails with a message naming the missing id when it is absent.
 * inflate creates the row and passes it to bind, so callers receive the retry button ready for a
 * click listener.
 */
package com.alvitec.android.commonandroid.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ListItemLoadMoreErrorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton buttonRetry;

    private ListItemLoadMoreErrorBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageButton buttonRetry) {
        this.rootView = rootView;
        this.buttonRetry = buttonRetry;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemLoadMoreErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemLoadMoreErrorBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.alvitec.android.commonandroid.R.layout.list_item_load_more_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemLoadMoreErrorBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets the success path return early, while each failed lookup breaks
        // out to one shared error path. Further required views would add lookups inside this
        // block.
        missingId: {
            id = com.alvitec.android.commonandroid.R.id.buttonRetry;
            // Looks inside the row, not at the root itself. A missing view yields null, and a view
            // of another type throws ClassCastException at this cast.
            ImageButton buttonRetry = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (buttonRetry == null) {
                break missingId;
            }

            return new ListItemLoadMoreErrorBinding((ConstraintLayout) rootView, buttonRetry);
        }
        // Turns the numeric id into its resource name, so the message reads in the form
        // package:id/buttonRetry rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
