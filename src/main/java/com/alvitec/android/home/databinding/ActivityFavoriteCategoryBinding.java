/*
 * Typed holder for the views of the activity_favorite_category layout. Either inflate method
 * inflates that layout and hands its root to bind. bind looks up eleven child views by id in a
 * fixed order and passes them, together with the root cast to ConstraintLayout, to the private
 * constructor. Every looked-up view becomes a public final field, and getRoot returns the root. A
 * missing view ends bind with a NullPointerException that names its id, so no binding is ever
 * built with a null view field.
 */
package com.alvitec.android.home.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.alvitec.kbpl.button.KbplButton;

public final class ActivityFavoriteCategoryBinding implements ViewBinding {

    /**
     * Private, so getRoot is the only way to read it; it holds the same object bind received,
     * after the cast.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppBarLayout appBarLayout;
    /**
     * Declared KbplButton, so the assignment in bind throws ClassCastException if the view with
     * this id is of another class; the same applies to buttonSave.
     */
    @NonNull
    public final KbplButton buttonChange;
    @NonNull
    public final KbplButton buttonSave;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final EpoxyRecyclerView recyclerViewOtherCategories;
    @NonNull
    public final EpoxyRecyclerView recyclerViewSelectedCategories;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView textViewFavoriteNote;
    @NonNull
    public final TextView textViewOtherCategories;
    @NonNull
    public final TextView textViewTitleFavorite;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Private and called only from bind, so every instance has passed all eleven lookups; it
     * stores each reference once, and the fields can't change afterwards.
     */
    private ActivityFavoriteCategoryBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull KbplButton buttonChange,
            @NonNull KbplButton buttonSave, @NonNull ProgressBar progressBar,
            @NonNull EpoxyRecyclerView recyclerViewOtherCategories,
            @NonNull EpoxyRecyclerView recyclerViewSelectedCategories,
            @NonNull NestedScrollView scrollView, @NonNull TextView textViewFavoriteNote,
            @NonNull TextView textViewOtherCategories, @NonNull TextView textViewTitleFavorite,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.buttonChange = buttonChange;
        this.buttonSave = buttonSave;
        this.progressBar = progressBar;
        this.recyclerViewOtherCategories = recyclerViewOtherCategories;
        this.recyclerViewSelectedCategories = recyclerViewSelectedCategories;
        this.scrollView = scrollView;
        this.textViewFavoriteNote = textViewFavoriteNote;
        this.textViewOtherCategories = textViewOtherCategories;
        this.textViewTitleFavorite = textViewTitleFavorite;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityFavoriteCategoryBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name
        int id;
        // break leaves this labeled block as soon as a lookup returns null, skipping the return.
        // Reaching the code after the block therefore means id holds the id that failed, and the
        // compiler accepts it as assigned.
        missingId: {
            // Lookups run in declaration order, so only the first missing view is reported: if
            // buttonSave and toolbar are both absent, the message names buttonSave.
            id = com.alvitec.android.home.R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = com.alvitec.android.home.R.id.buttonChange;
            KbplButton buttonChange = ViewBindings.findChildViewById(rootView, id);
            if (buttonChange == null) {
                break missingId;
            }

            id = com.alvitec.android.home.R.id.buttonSave;
            KbplButton buttonSave = ViewBindings.findChildViewById(rootView, id);
            if (buttonSave == null) {
                break missingId;
            }

            id = com.alvitec.android.home.R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = com.alvitec.android.home.R.id.recyclerViewOtherCategories;
            EpoxyRecyclerView recyclerViewOtherCategories = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewOtherCategories == null) {
                break missingId;
            }

            id = com.alvitec.android.home.R.id.recyclerViewSelectedCategories;
            EpoxyRecyclerView recyclerViewSelectedCategories = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewSelectedCategories == null) {
                break missingId;
            }

            id = com.alvitec.android.home.R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = com.alvitec.android.home.R.id.textViewFavoriteNote;
            TextView textViewFavoriteNote = ViewBindings.findChildViewById(rootView, id);
            if (textViewFavoriteNote == null) {
                break missingId;
            }

            id = com.alvitec.android.home.R.id.textViewOtherCategories;
            TextView textViewOtherCategories = ViewBindings.findChildViewById(rootView, id);
            if (textViewOtherCategories == null) {
                break missingId;
            }

            id = com.alvitec.android.home.R.id.textViewTitleFavorite;
            TextView textViewTitleFavorite = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitleFavorite == null) {
                break missingId;
            }

            id = com.alvitec.android.home.R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root is cast only after all eleven lookups succeed, so a root that isn't a
            // ConstraintLayout fails with ClassCastException, not the missing-view message.
            return new ActivityFavoriteCategoryBinding((ConstraintLayout) rootView, appBarLayout,
                    buttonChange, buttonSave, progressBar, recyclerViewOtherCategories,
                    recyclerViewSelectedCategories, scrollView, textViewFavoriteNote,
                    textViewOtherCategories, textViewTitleFavorite, toolbar);
        }
        // getResourceName turns the numeric id into its resource name for the message. The label
        // and this local can both be called missingId because Java keeps labels apart from
        // variables.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityFavoriteCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the caller must place getRoot into a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFavoriteCategoryBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. A non-null parent still lets it set the
        // root's layout params, and attaching happens through addView below instead.
        View root = inflater.inflate(com.alvitec.android.home.R.layout.activity_favorite_category, parent, false);
        // Passing attachToParent as true needs a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
