/*
 * Declares four non-null accessors: a zone, a locale, a fallback locale, and a kotlinx TimeZone
 * that getSettings returns.
 */
package app.donation.core;

import kotlinx.datetime.TimeZone;

import java.time.ZoneId;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public interface AppConfig {
    @NotNull
    ZoneId getZoneId();

    @NotNull
    Locale getLocale();

    @NotNull
    TimeZone getSettings();

    @NotNull
    Locale getFallbackLocale();
}
