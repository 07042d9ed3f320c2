package app.donation.ui2;

import app.di10.DependencyProvider;

import javax.inject.Provider;

import donation3.GetDonationStatsUseCase;

import app.donation.streak.MyDonationTracker;

import com.alvitec.android.donation.donatedcategory.DonatedCategoryViewModel;

public final class DonatedCategoryViewModelFactory implements DependencyProvider {
  public final Provider<GetDonationStatsUseCase> repositoryProvider;
  public final Provider<MyDonationTracker> useCaseProvider;

  public DonatedCategoryViewModelFactory(Provider<GetDonationStatsUseCase> repositoryProvider,
      Provider<MyDonationTracker> useCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Asks both providers on every call and builds a new DonatedCategoryViewModel each time, so
   * callers should not expect a shared instance from this factory.
   */
  @Override
  public final Object get() {
    GetDonationStatsUseCase repository = this.repositoryProvider.get();
    MyDonationTracker useCase = this.useCaseProvider.get();
    return new DonatedCategoryViewModel(repository, useCase);
  }
}
