/*
 * Epoxy model for a single video row that adds a video item view model and a click listener to
 * VideoModel; unlike the category model, it has no Context field. Both setters call onMutation
 * before writing. The pre-bind and post-bind hooks call validateStateHasNotChangedSinceAdded
 * against the state recorded in addTo. equals and hashCode cover both fields plus the base model,
 * so a changed field makes Epoxy treat the row as changed. Builder overrides return this for
 * chaining.
 */
package video2;

import android.view.View;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import videolist.VideoItemClickListener;
import videolist.VideoItemViewModel;

public final class VideoViewHolderModel extends VideoModel implements GeneratedModel<VideoModel.VideoHolder> {

    @Override
    public final void addTo(EpoxyController epoxyController) {
        // super.addTo registers the model before addWithDebugValidation records the state that is
        // checked later at bind time.
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public final VideoModel.VideoHolder createNewHolder(ViewParent viewParent) {
        // Returns a fresh holder each time; the ViewParent is ignored.
        return new VideoModel.VideoHolder();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VideoViewHolderModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        VideoViewHolderModel videoViewHolderModel = (VideoViewHolderModel) obj;
        VideoItemViewModel videoItemViewModel = this.model;
        // If both models are null they count as equal, and if only one is null they differ;
        // otherwise VideoItemViewModel's equals decides.
        if (videoItemViewModel == null ? videoViewHolderModel.model != null : !videoItemViewModel.equals(videoViewHolderModel.model)) {
            return false;
        }
        View.OnClickListener onClickListener = this.onClickListener;
        View.OnClickListener onClickListener2 = videoViewHolderModel.onClickListener;
        // A listener recreated on every build breaks equality unless its class defines equals.
        return onClickListener == null ? onClickListener2 == null : onClickListener.equals(onClickListener2);
    }

    @Override
    public final void handlePostBind(VideoModel.VideoHolder obj, int i) {
        // Catches a field changed while bind was running.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, VideoModel.VideoHolder obj, int i) {
        // Catches a change made after addTo but before binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public final int hashCode() {
        int hashCode = super.hashCode() * 28629151;
        // Multiplies the base hash by 28629151, folds in the model with 31, then adds the
        // listener, with each null counting as 0. With both null, the result is super.hashCode() *
        // 28629151 * 31, wrapping on overflow.
        return ((hashCode + (this.model != null ? this.model.hashCode() : 0)) * 31) + (this.onClickListener != null ? this.onClickListener.hashCode() : 0);
    }

    @Override
    public final EpoxyModel hide() {
        super.hide();
        return this;
    }

    @Override
    public final EpoxyModel id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public final EpoxyModel layout(int i) {
        super.layout(i);
        return this;
    }

    @Override
    public final void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, VideoModel.VideoHolder epoxyHolder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, epoxyHolder);
    }

    @Override
    public final void onVisibilityStateChanged(int visibilityState, VideoModel.VideoHolder epoxyHolder) {
        super.onVisibilityStateChanged(visibilityState, epoxyHolder);
    }

    @Override
    public final EpoxyModel reset() {
        // Both fields are cleared before the base reset, so no old item or listener carries over.
        this.model = null;
        this.onClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public final EpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public final EpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    @Override
    public final String toString() {
        return "VideoViewHolder_{model=" + this.model + ", onClickListener=" + this.onClickListener + "}" + super.toString();
    }

    @Override
    public final void unbind(VideoModel.VideoHolder epoxyHolder) {
        super.unbind(epoxyHolder);
    }

    /**
     * Returns VideoViewHolderModel instead of EpoxyModel, so callers can go on to model() and
     * onClickListener() without a cast.
     */
    public final VideoViewHolderModel idCharSequence(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    public final VideoViewHolderModel model(@NonNull VideoItemViewModel videoItemViewModel) {
        // onMutation runs before the write, as it does in onClickListener().
        onMutation();
        this.model = videoItemViewModel;
        return this;
    }

    public final VideoViewHolderModel onClickListener(@NonNull VideoItemClickListener videoItemClickListener) {
        onMutation();
        // VideoItemClickListener is stored in a View.OnClickListener field, so it must be one.
        this.onClickListener = videoItemClickListener;
        return this;
    }


    @Override
    public final EpoxyModel id(Number[] numberArr) {
        super.id(numberArr);
        return this;
    }

    @Override
    public final EpoxyModel show(boolean z) {
        super.show(z);
        return this;
    }

    @Override
    public final EpoxyModel id(long j, long j2) {
        super.id(j, j2);
        return this;
    }



    @Override
    public final EpoxyModel id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public final EpoxyModel id(CharSequence charSequence, CharSequence[] charSequenceArr) {
        super.id(charSequence, charSequenceArr);
        return this;
    }

    @Override
    public final EpoxyModel id(CharSequence charSequence, long j) {
        super.id(charSequence, j);
        return this;
    }
}
