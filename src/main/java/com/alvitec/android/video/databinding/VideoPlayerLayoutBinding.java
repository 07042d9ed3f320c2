/*
 * Binds video_player_layout, a FrameLayout root holding a single required video view. inflate
 * creates the tree detached, optionally attaches it, then calls bind. bind looks up the video view
 * by id and either wraps it with the root or throws.
 */
package com.alvitec.android.video.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.tencent.rtmp.ui.TXCloudVideoView;

public final class VideoPlayerLayoutBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TXCloudVideoView videoView;

    private VideoPlayerLayoutBinding(@NonNull FrameLayout rootView,
            @NonNull TXCloudVideoView videoView) {
        this.rootView = rootView;
        this.videoView = videoView;
    }

    @NonNull
    public static VideoPlayerLayoutBinding bind(@NonNull View view) {
        // There is only one lookup, so the check fails fast without the labeled-block pattern the
        // other bindings use.
        int id = com.alvitec.android.video.R.id.video_view;
        TXCloudVideoView videoView = (TXCloudVideoView) ViewBindings.findChildViewById(view, id);
        if (videoView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // The root must be a FrameLayout, or this cast throws ClassCastException.
        return new VideoPlayerLayoutBinding((FrameLayout) view, videoView);
    }

    @NonNull
    public static VideoPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                   ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the FrameLayout root is returned; with attachToParent true, parent
        // must be non-null.
        View root = inflater.inflate(com.alvitec.android.video.R.layout.video_player_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
