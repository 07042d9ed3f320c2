package app.mimezo.compose;

import analytics.FeedAnalyticsTrackerFactory;

import app.video.di.VideoComponentProviders;

import ixmeto.IxmeToTracker;

import app.video.interactor.GetVideoFeed;
import app.video.interactor.LikeVideo;
import app.video.interactor.UnlikeVideo;

import app.common.resource.StringResources;

/**
 * Builds VideoFeedViewModel instances from five injected providers.
 */
public final class MimezoHomeViewModelFactory implements ko.e_2 {
    public final To.a_2<GetVideoFeed> getVideoFeedProvider;
    public final To.a_2<LikeVideo> likeVideoProvider;
    public final To.a_2<UnlikeVideo> unlikeVideoProvider;
    public final To.a_2<StringResources> stringResourcesProvider;
    public final To.a_2<IxmeToTracker> ixmeToTrackerProvider;

    public MimezoHomeViewModelFactory(VideoComponentProviders.GetVideoFeedProvider getVideoFeedProvider, VideoComponentProviders.LikeVideoProvider likeVideoProvider, VideoComponentProviders.UnlikeVideoProvider unlikeVideoProvider, VideoComponentProviders.StringResourcesProvider stringResourcesProvider, FeedAnalyticsTrackerFactory ixmeToTrackerProvider) {
        this.getVideoFeedProvider = getVideoFeedProvider;
        this.likeVideoProvider = likeVideoProvider;
        this.unlikeVideoProvider = unlikeVideoProvider;
        this.stringResourcesProvider = stringResourcesProvider;
        this.ixmeToTrackerProvider = ixmeToTrackerProvider;
    }

    @Override
    public final Object get() {
        // Every get() creates a new view model and asks each provider again, so whether
        // dependencies are shared depends on the providers. The argument order must match the
        // VideoFeedViewModel constructor.
        return new VideoFeedViewModel(this.getVideoFeedProvider.get(), this.likeVideoProvider.get(), this.unlikeVideoProvider.get(), this.stringResourcesProvider.get(), this.ixmeToTrackerProvider.get());
    }
}
