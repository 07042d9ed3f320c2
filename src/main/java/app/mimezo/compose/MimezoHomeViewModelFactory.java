/*
 * Builds a new VideoFeedViewModel on every get call from five providers captured at construction:
 * feed, like and unlike interactors, string resources and a tracker. Each get asks every provider
 * again, so whether those dependencies are shared between view models depends on the providers,
 * not on this class.
 */
package app.mimezo.compose;

import zakat.calculator.ui.ZakatProviderFactory;

import app.video.di.VideoComponentProviders;

import ixmeto.IxmeToTracker;

import app.video.interactor.GetVideoFeed;
import app.video.interactor.LikeVideo;
import app.video.interactor.UnlikeVideo;

import app.common.resource.StringResources;

public final class MimezoHomeViewModelFactory implements dagger.internal.Provider {
    public final javax.inject.Provider<GetVideoFeed> getVideoFeedProvider;
    public final javax.inject.Provider<LikeVideo> likeVideoProvider;
    public final javax.inject.Provider<UnlikeVideo> unlikeVideoProvider;
    public final javax.inject.Provider<StringResources> stringResourcesProvider;
    public final javax.inject.Provider<IxmeToTracker> ixmeToTrackerProvider;

    /**
     * Each parameter type is assigned directly to a javax.inject.Provider field, so it must
     * implement Provider for the matching dependency type.
     */
    public MimezoHomeViewModelFactory(VideoComponentProviders.DatabaseProvider getVideoFeedProvider, VideoComponentProviders.ConfigProvider likeVideoProvider, VideoComponentProviders.ClientProvider unlikeVideoProvider, VideoComponentProviders.ImageLoaderProvider stringResourcesProvider, ZakatProviderFactory ixmeToTrackerProvider) {
        this.getVideoFeedProvider = getVideoFeedProvider;
        this.likeVideoProvider = likeVideoProvider;
        this.unlikeVideoProvider = unlikeVideoProvider;
        this.stringResourcesProvider = stringResourcesProvider;
        this.ixmeToTrackerProvider = ixmeToTrackerProvider;
    }

    @Override
    public final Object get() {
        // The argument order must match the VideoFeedViewModel constructor: feed, like, unlike,
        // strings, then tracker.
        return new VideoFeedViewModel(this.getVideoFeedProvider.get(), this.likeVideoProvider.get(), this.unlikeVideoProvider.get(), this.stringResourcesProvider.get(), this.ixmeToTrackerProvider.get());
    }
}
