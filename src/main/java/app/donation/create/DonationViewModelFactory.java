package app.donation.create;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.di5.ViewModelCreator;

import com.alvitec.android.donation.createv2.CreateDonationV2ViewModel;

public final class DonationViewModelFactory implements ViewModelCreator {
  public final DonationCreateComponent component;

  public DonationViewModelFactory(DonationCreateComponent component) {
    this.component = component;
  }

  @Override
  public final ViewModel create(SavedStateHandle savedStateHandle) {
    DonationCreateComponent donationCreateComponent = this.component;
    CreateDonationV2ViewModel createDonationV2ViewModel =
        new CreateDonationV2ViewModel(
            donationCreateComponent.dataSourceProvider.get(),
            donationCreateComponent.profileProvider.get(),
            donationCreateComponent.campaignProvider.get(),
            donationCreateComponent.paymentProvider.get(),
            donationCreateComponent.categoryProvider.get(),
            donationCreateComponent.authProvider.get(),
            donationCreateComponent.ratingProvider.get(),
            donationCreateComponent.couponProvider.get(),
            donationCreateComponent.locationProvider.get(),
            donationCreateComponent.loggerProvider.get(),
            donationCreateComponent.configProvider.get(),
            savedStateHandle,
            donationCreateComponent.cacheProvider.get(),
            donationCreateComponent.reportProvider.get(),
            donationCreateComponent.imageProvider.get(),
            donationCreateComponent.routerProvider.get());
    return createDonationV2ViewModel;
  }
}
