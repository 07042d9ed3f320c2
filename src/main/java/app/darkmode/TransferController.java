package app.darkmode;

import org.jetbrains.annotations.NotNull;

/**
 * Holds a DarkModeStatus that callers can read or replace with a non-null value, and exposes a
 * cancel operation.
 */
public interface TransferController {
    void cancel();

    @NotNull
    DarkModeStatus getStatus();

    void updateStatus(@NotNull DarkModeStatus darkModeStatus);
}
