/*
 * Declares nine getters, each marked @NotNull, that hand out prayer-location, prayer-time, Quran
 * repository and Quran-bookmark objects. The getter names do not match the types they return, so a
 * caller must go by the return type to know what it receives.
 */
package app.di4;

import islamic.domain.display.DeleteQuranBookmarkAyah;

import islamic.domain.display.GetPrayLocations;

import islamic.domain.display.GetPrayTimeSettings;

import app.quran.repository.PrayLocationRepository;

import islamic.domain.display.PrayTimeRequest;

import islamic.domain.display.SaveQuranBookmarkAyah;

import islamic.domain.display.SearchPrayLocations;

import islamic.domain.display.PrayTimeRepositoryHolder;

import app.quran.repository.QuranRepository;

import org.jetbrains.annotations.NotNull;

public interface InsuranceSourceRegistry {
    @NotNull
    PrayTimeRepositoryHolder getTermsSource();

    @NotNull
    GetPrayLocations getFormSource();

    @NotNull
    PrayTimeRequest getPolicySource();

    @NotNull
    SaveQuranBookmarkAyah getPaymentSource();

    @NotNull
    GetPrayTimeSettings getLifeSource();

    @NotNull
    QuranRepository getOfferSource();

    @NotNull
    DeleteQuranBookmarkAyah getClaimSource();

    @NotNull
    SearchPrayLocations getWebViewSource();

    @NotNull
    PrayLocationRepository getContactSource();
}
