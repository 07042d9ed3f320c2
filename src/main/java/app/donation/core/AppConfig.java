package app.donation.core;

import settings.Settings;

import j$.time.ZoneId;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;

/**
 * Every getter is marked NotNull, so implementations must never return null.
 */
public interface AppConfig {
    @NotNull
    ZoneId getZoneId();

    @NotNull
    Locale getLocale();

    @NotNull
    Settings getSettings();

    @NotNull
    Locale getFallbackLocale();
}
