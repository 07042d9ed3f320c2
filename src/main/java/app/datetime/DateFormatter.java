/*
 * Declares a date formatting and parsing contract, with no implementation here: callers pass an
 * Instant, a Date, epoch-style long values or date text, mostly with a DateFormat, and get back
 * text, a Date or a validity flag.
 */
package app.datetime;

import kotlinx.datetime.Instant;

import java.util.Date;
import java.util.TimeZone;

import org.jetbrains.annotations.NotNull;

/**
 * @className: DateFormatter
 * @packageName: app.datetime
 */
public interface DateFormatter {
  @NotNull
  String getDefaultPattern();

  @NotNull
  String format2(@NotNull Instant instant);

  @NotNull
  String formatRange(
      @NotNull String text,
      @NotNull DateFormat inputFormat,
      @NotNull DateFormat outputFormat);

  @NotNull
  String formatDate(
      @NotNull Date date, @NotNull DateFormat inputSeparator);

  @NotNull
  String formatMillis(long timestamp);

  Date parse2(
      @NotNull String text, @NotNull DateFormat format);

  @NotNull
  String formatTimestamp(long input, @NotNull DateFormat format);

  @NotNull
  String formatText(
      @NotNull String dateText, @NotNull DateFormat outputTypeStr);

  Date parseInZone(
      @NotNull String str, @NotNull TimeZone tz);

  boolean isValid(@NotNull String dateText);

  @NotNull
  String formatEpoch(
      long timestamp, @NotNull DateFormat input);
}
