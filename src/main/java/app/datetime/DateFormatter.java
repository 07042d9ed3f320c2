package app.datetime;

import time.Instant2;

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
  String format2(@NotNull Instant2 instant);

  @NotNull
  String formatRange(
      @NotNull String text,
      @NotNull OutputFormat2 inputFormat,
      @NotNull OutputFormat2 outputFormat);

  @NotNull
  String formatDate(
      @NotNull Date date, @NotNull OutputFormat2 inputSeparator);

  @NotNull
  String formatMillis(long timestamp);

  Date parse2(
      @NotNull String text, @NotNull OutputFormat2 format);

  @NotNull
  String format2(long input, @NotNull OutputFormat2 format);

  @NotNull
  String formatText(
      @NotNull String dateText, @NotNull OutputFormat2 outputTypeStr);

  Date parseInZone(
      @NotNull String str, @NotNull TimeZone tz);

  boolean isValid(@NotNull String dateText);

  @NotNull
  String formatEpoch(
      long timestamp, @NotNull OutputFormat2 input);
}
