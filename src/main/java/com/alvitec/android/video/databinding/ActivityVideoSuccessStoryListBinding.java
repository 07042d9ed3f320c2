/*
 * Binds the activity_video_success_story_list layout. The layout holds an app bar, a toolbar, two
 * Epoxy recycler views with their containers, and several included sub-layouts, which are exposed
 * as their own nested bindings. inflate creates the tree detached, optionally adds it to the
 * parent, then calls bind. bind checks the children one by one in a fixed order, builds each
 * nested binding as soon as its include is found, and either returns a complete binding or throws
 * with the first missing id. All fields are final, so the binding is fixed once created.
 */
package com.alvitec.android.video.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.alvitec.android.commonui.view.AlvitecToolbar;
public final class ActivityVideoSuccessStoryListBinding implements ViewBinding {

    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * A nested binding rather than a view, created by ViewEmptyStateVideoBinding.bind on the child
     * found under the emptyView id.
     */
    @NonNull
    public final ViewEmptyStateVideoBinding emptyView;

    /**
     * errorCategoriesView and errorVideoListView share one binding type, but they are separate
     * instances bound to two different child views.
     */
    @NonNull
    public final ViewErrorStateVideoBinding errorCategoriesView;

    @NonNull
    public final ViewErrorStateVideoBinding errorVideoListView;

    @NonNull
    public final AlvitecToolbar alvitecToolbar;

    @NonNull
    public final EpoxyRecyclerView recyclerViewVideoCategories;

    @NonNull
    public final EpoxyRecyclerView recyclerViewVideoList;

    /**
     * Kept private and exposed only through getRoot, as the ViewBinding interface expects.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ViewShimmerVideoCategoryBinding shimmerVideoCategories;

    @NonNull
    public final ViewShimmerVideoListBinding shimmerVideoList;

    @NonNull
    public final ConstraintLayout videoCategoriesLayout;

    @NonNull
    public final ConstraintLayout videoListLayout;

    /**
     * Private, so instances are built only by bind after all eleven lookups have succeeded; the
     * argument order must match the order of the fields.
     */
    private ActivityVideoSuccessStoryListBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appBarLayout,
            @NonNull ViewEmptyStateVideoBinding emptyView,
            @NonNull ViewErrorStateVideoBinding errorCategoriesView,
            @NonNull ViewErrorStateVideoBinding errorVideoListView,
            @NonNull AlvitecToolbar alvitecToolbar,
            @NonNull EpoxyRecyclerView recyclerViewVideoCategories,
            @NonNull EpoxyRecyclerView recyclerViewVideoList,
            @NonNull ViewShimmerVideoCategoryBinding shimmerVideoCategories,
            @NonNull ViewShimmerVideoListBinding shimmerVideoList,
            @NonNull ConstraintLayout videoCategoriesLayout,
            @NonNull ConstraintLayout videoListLayout) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.emptyView = emptyView;
        this.errorCategoriesView = errorCategoriesView;
        this.errorVideoListView = errorVideoListView;
        this.alvitecToolbar = alvitecToolbar;
        this.recyclerViewVideoCategories = recyclerViewVideoCategories;
        this.recyclerViewVideoList = recyclerViewVideoList;
        this.shimmerVideoCategories = shimmerVideoCategories;
        this.shimmerVideoList = shimmerVideoList;
        this.videoCategoriesLayout = videoCategoriesLayout;
        this.videoListLayout = videoListLayout;
    }

    @NonNull
    public static ActivityVideoSuccessStoryListBinding bind(@NonNull View view) {
        int id;
        // The labeled block gives every failed check a single exit to the shared throw below. A
        // successful path returns from inside, so falling out of the block always means something
        // was missing.
        missingId:
        {
            // id is updated before each lookup. If, say, the toolbar lookup returns null, id still
            // holds R.id.alvitecToolbar when the block exits, and the message names that view.
            id = com.alvitec.android.video.R.id.appBarLayout;
            AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, id);
            if (appBarLayout != null) {
                id = com.alvitec.android.video.R.id.emptyView;
                View emptyView = ViewBindings.findChildViewById(view, id);
                if (emptyView != null) {
                    // The nested bind runs as soon as the include is found, so any exception it
                    // throws propagates before the later views here are checked.
                    ViewEmptyStateVideoBinding binding_emptyView = ViewEmptyStateVideoBinding.bind(emptyView);
                    id = com.alvitec.android.video.R.id.errorCategoriesView;
                    View errorCategoriesView = ViewBindings.findChildViewById(view, id);
                    if (errorCategoriesView != null) {
                        ViewErrorStateVideoBinding binding_errorCategoriesView = ViewErrorStateVideoBinding.bind(errorCategoriesView);
                        id = com.alvitec.android.video.R.id.errorVideoListView;
                        View errorVideoListView = ViewBindings.findChildViewById(view, id);
                        if (errorVideoListView != null) {
                            ViewErrorStateVideoBinding binding_errorVideoListView = ViewErrorStateVideoBinding.bind(errorVideoListView);
                            id = com.alvitec.android.video.R.id.alvitecToolbar;
                            // The cast requires the view under this id to be an AlvitecToolbar; a
                            // different widget type throws ClassCastException rather than the
                            // missing-view error.
                            AlvitecToolbar alvitecToolbar = (AlvitecToolbar) ViewBindings.findChildViewById(view, id);
                            if (alvitecToolbar != null) {
                                id = com.alvitec.android.video.R.id.recyclerViewVideoCategories;
                                EpoxyRecyclerView recyclerViewVideoCategories = (EpoxyRecyclerView) ViewBindings.findChildViewById(view, id);
                                if (recyclerViewVideoCategories != null) {
                                    id = com.alvitec.android.video.R.id.recyclerViewVideoList;
                                    EpoxyRecyclerView recyclerViewVideoList = (EpoxyRecyclerView) ViewBindings.findChildViewById(view, id);
                                    if (recyclerViewVideoList != null) {
                                        id = com.alvitec.android.video.R.id.shimmerVideoCategories;
                                        // Looked up as a plain View because only its nested
                                        // binding is stored, not the view itself.
                                        View shimmerVideoCategories = ViewBindings.findChildViewById(view, id);
                                        if (shimmerVideoCategories != null) {
                                            ViewShimmerVideoCategoryBinding binding_shimmerVideoCategories = ViewShimmerVideoCategoryBinding.bind(shimmerVideoCategories);
                                            id = com.alvitec.android.video.R.id.shimmerVideoList;
                                            View shimmerVideoList = ViewBindings.findChildViewById(view, id);
                                            if (shimmerVideoList != null) {
                                                ViewShimmerVideoListBinding binding_shimmerVideoList = ViewShimmerVideoListBinding.bind(shimmerVideoList);
                                                id = com.alvitec.android.video.R.id.videoCategoriesLayout;
                                                ConstraintLayout videoCategoriesLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                if (videoCategoriesLayout != null) {
                                                    id = com.alvitec.android.video.R.id.videoListLayout;
                                                    ConstraintLayout videoListLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                    if (videoListLayout != null) {
                                                        // The root is cast to ConstraintLayout. The
                                                        // arguments must follow the constructor's parameter
                                                        // order, because several share a type and a swap
                                                        // would still compile.
                                                        return new ActivityVideoSuccessStoryListBinding((ConstraintLayout) view, appBarLayout, binding_emptyView, binding_errorCategoriesView, binding_errorVideoListView, alvitecToolbar, recyclerViewVideoCategories, recyclerViewVideoList, binding_shimmerVideoCategories, binding_shimmerVideoList, videoCategoriesLayout, videoListLayout);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // This break only ends the block, which control would leave anyway; it is reached only
            // after a failed check.
            break missingId;
        }
        // Only the first missing id is reported, even if later views are also missing, because the
        // checks stop at the first null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityVideoSuccessStoryListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoSuccessStoryListBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the layout root; a non-null parent only provides
        // layout params.
        View root = inflater.inflate(com.alvitec.android.video.R.layout.activity_video_success_story_list, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true while parent is null.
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
