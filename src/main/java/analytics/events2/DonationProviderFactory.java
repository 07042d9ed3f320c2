/*
 * Builds one of two objects on demand from two injected providers, chosen by the variant fixed at
 * construction. Variant 0 builds a ThankYouEventHandler from an EventSink and an
 * AutoDonationTracker; any other value builds a GetZakatSettingV2 from an OtpRemoteDataSource and
 * a CoroutineDispatcher.
 */
package analytics.events2;

import analytics4.EventSink;

import app.di10.DependencyProvider;

import donation.tracker.AutoDonationTracker;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import otp.remote.OtpRemoteDataSource;

import personalization.domain.GetZakatSettingV2;

public final class DonationProviderFactory implements DependencyProvider {
  public final Provider firstProvider;
  public final Provider secondProvider;
  public final int variant;

  public DonationProviderFactory(int variant, Provider firstProvider, DependencyProvider secondProvider) {
    this.variant = variant;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public final Object get() {
    // Each get builds a fresh instance. The casts are unchecked, so a provider that yields another
    // type fails with ClassCastException here, not in the constructor.
    switch (variant) {
      case 0:
        EventSink eventSink = (EventSink) firstProvider.get();
        AutoDonationTracker evsaZaTracker = (AutoDonationTracker) secondProvider.get();
        return new ThankYouEventHandler(eventSink, evsaZaTracker);
      default:
        OtpRemoteDataSource otpRemoteDataSource = (OtpRemoteDataSource) firstProvider.get();
        CoroutineDispatcher ioDispatcher = (CoroutineDispatcher) secondProvider.get();
        return new GetZakatSettingV2(otpRemoteDataSource, ioDispatcher);
    }
  }
}
