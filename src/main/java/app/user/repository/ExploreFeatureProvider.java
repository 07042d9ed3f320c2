/*
 * Builds one of three objects, chosen by providerId: 0 gives UserRepositoryImpl, 1 gives
 * ExploreViewModel, and any other id gives VideoSuccessStoryListViewModel. Each get call pulls one
 * value from each of the three stored providers and constructs a new instance. Each field carries
 * a different type depending on the id, so the providers passed in must yield the types that the
 * chosen case casts to, or get throws ClassCastException.
 */
package app.user.repository;

import javax.inject.Provider;
import api.UserRepository;
import app.analytics.events.TrackEnterScreen;
import app.common.resource.StringResources;
import app.device.UserLocalDataSource;
import app.di10.DependencyProvider;
import app.video.interactor.GetVideoCategories;
import app.video.interactor.GetVideoList;
import auth.remote.SharedRemoteDataSource;
import campaign.interactor.GetCampaignsInteractor;
import com.alvitec.android.explore.view.ExploreViewModel;
import com.alvitec.android.video.list.VideoSuccessStoryListViewModel;
import ixmeto.VideoAnalyticsTracker;

public final class ExploreFeatureProvider implements DependencyProvider {
    public final Provider firstProvider;

    public final Provider secondProvider;

    public final Provider thirdProvider;

    public final int providerId;

    /**
     * The fourth argument becomes secondProvider and the third becomes thirdProvider, so with id 0
     * the DependencyProvider must yield the UserRepository and provider2 the
     * SharedRemoteDataSource.
     */
    public ExploreFeatureProvider(int id, Provider provider, Provider provider2, DependencyProvider dependencyProvider) {
        this.providerId = id;
        this.firstProvider = provider;
        this.secondProvider = dependencyProvider;
        this.thirdProvider = provider2;
    }

    @Override
    public final Object get() {
        // providerId selects which dependency this provider builds
        switch (providerId) {
            // The providers are read in the order first, second, third before construction; a cast
            // failure on any of them stops the build.
            case 0:
                {
                    final UserLocalDataSource userLocalDataSource = (UserLocalDataSource) firstProvider.get();
                    final UserRepository userRepository = (UserRepository) secondProvider.get();
                    final SharedRemoteDataSource sharedRemoteDataSource = (SharedRemoteDataSource) thirdProvider.get();
                    return new UserRepositoryImpl(userLocalDataSource, userRepository, sharedRemoteDataSource);
                }
            case 1:
                {
                    final GetCampaignsInteractor getCampaignsInteractor = (GetCampaignsInteractor) firstProvider.get();
                    final TrackEnterScreen trackEnterScreen = (TrackEnterScreen) secondProvider.get();
                    final StringResources stringResources = (StringResources) thirdProvider.get();
                    return new ExploreViewModel(getCampaignsInteractor, trackEnterScreen, stringResources);
                }
            // Every id other than 0 or 1, for example 2 or -1, builds the video list view model,
            // so an unexpected id yields that object instead of an error.
            default:
                {
                    final GetVideoCategories getVideoCategories = (GetVideoCategories) firstProvider.get();
                    final GetVideoList getVideoList = (GetVideoList) secondProvider.get();
                    final VideoAnalyticsTracker videoAnalyticsTracker = (VideoAnalyticsTracker) thirdProvider.get();
                    return new VideoSuccessStoryListViewModel(getVideoCategories, getVideoList, videoAnalyticsTracker);
                }
        }
    }
}
