/*
 * Binds the inbox notifications layout to typed fields. The layout has a list inside a
 * swipe-to-refresh container and an empty-state group with a megaphone image, title, description
 * and donate button. bind checks seven children in a fixed order and throws naming the first
 * missing one. inflate builds the tree from fragment_inbox_notif and passes its root to bind, and
 * getRoot returns the root. All seven fields are set together, so an instance exists only when
 * every reference was found.
 */
package com.alvitec.android.inbox.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;
public final class FragmentInboxNotifBinding implements ViewBinding {
    @NonNull
    public final MaterialButton buttonDonateNow;

    /**
     * A nested ConstraintLayout separate from rootView. The empty-state image, texts and button
     * are also exposed as their own fields, so callers reach them without going through this
     * container.
     */
    @NonNull
    public final ConstraintLayout emptyState;

    @NonNull
    public final AppCompatImageView imageMegaphone;

    @NonNull
    public final EpoxyRecyclerView recyclerView;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TextView textViewEmptyNotifDesc;

    @NonNull
    public final TextView textViewEmptyNotifTitle;

    private FragmentInboxNotifBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull MaterialButton buttonDonateNow, @NonNull ConstraintLayout emptyState,
                                      @NonNull AppCompatImageView imageMegaphone, @NonNull EpoxyRecyclerView recyclerView,
                                      @NonNull SwipeRefreshLayout swipeRefreshLayout,
                                      @NonNull TextView textViewEmptyNotifDesc,
                                      @NonNull TextView textViewEmptyNotifTitle) {
        this.rootView = rootView;
        this.buttonDonateNow = buttonDonateNow;
        this.emptyState = emptyState;
        this.imageMegaphone = imageMegaphone;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.textViewEmptyNotifDesc = textViewEmptyNotifDesc;
        this.textViewEmptyNotifTitle = textViewEmptyNotifTitle;
    }

    @NonNull
    public static FragmentInboxNotifBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block to the throw below. This gives the
        // same result as nested ifs while keeping the checks flat. The order decides which
        // identifier the message names.
        missingId: {
            id = com.alvitec.android.inbox.R.id.buttonDonateNow;
            MaterialButton buttonDonateNow = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (buttonDonateNow == null) {
                break missingId;
            }

            id = com.alvitec.android.inbox.R.id.emptyState;
            ConstraintLayout emptyState = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (emptyState == null) {
                break missingId;
            }

            id = com.alvitec.android.inbox.R.id.imageMegaphone;
            AppCompatImageView imageMegaphone = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageMegaphone == null) {
                break missingId;
            }

            id = com.alvitec.android.inbox.R.id.recyclerView;
            EpoxyRecyclerView recyclerView = (EpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = com.alvitec.android.inbox.R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = com.alvitec.android.inbox.R.id.textViewEmptyNotifDesc;
            TextView textViewEmptyNotifDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewEmptyNotifDesc == null) {
                break missingId;
            }

            id = com.alvitec.android.inbox.R.id.textViewEmptyNotifTitle;
            TextView textViewEmptyNotifTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewEmptyNotifTitle == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned non-null. The root cast still throws
            // ClassCastException if the layout's root is not a ConstraintLayout.
            return new FragmentInboxNotifBinding((ConstraintLayout) rootView, buttonDonateNow,
                    emptyState, imageMegaphone, recyclerView, swipeRefreshLayout,
                    textViewEmptyNotifDesc, textViewEmptyNotifTitle);
        }
        // id holds whichever identifier failed. For example, a layout lacking both recyclerView
        // and textViewEmptyNotifTitle reports recyclerView, since it is checked earlier.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentInboxNotifBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInboxNotifBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here so the returned view is the new root, not the parent, which is what
        // bind requires.
        View root = inflater.inflate(com.alvitec.android.inbox.R.layout.fragment_inbox_notif, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
