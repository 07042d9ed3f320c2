/*
 * Builds a new DonatedCategoryViewModel on each get call. It pulls a GetDonationStatsUseCase and a
 * MyDonationTracker from their providers at that moment, not at construction.
 */
package app.donation.ui2;

import app.di10.DependencyProvider;

import javax.inject.Provider;

import donation3.GetDonationStatsUseCase;

import app.donation.streak.MyDonationTracker;

import com.alvitec.android.donation.donatedcategory.DonatedCategoryViewModel;

public final class DonatedCategoryViewModelFactory implements DependencyProvider {
  public final Provider<GetDonationStatsUseCase> getDonationStatsUseCaseProvider;
  public final Provider<MyDonationTracker> myDonationTrackerProvider;

  public DonatedCategoryViewModelFactory(Provider<GetDonationStatsUseCase> getDonationStatsUseCaseProvider,
      Provider<MyDonationTracker> myDonationTrackerProvider) {
    this.getDonationStatsUseCaseProvider = getDonationStatsUseCaseProvider;
    this.myDonationTrackerProvider = myDonationTrackerProvider;
  }

  @Override
  public final Object get() {
    // Both providers are queried on every call, so each view model gets whatever instances the
    // providers hand out then. The stats use case goes into the constructor first and the tracker
    // second.
    GetDonationStatsUseCase repository = this.getDonationStatsUseCaseProvider.get();
    MyDonationTracker useCase = this.myDonationTrackerProvider.get();
    return new DonatedCategoryViewModel(repository, useCase);
  }
}
