/*
 * Callback pair that reports an I/O task's completion or its IOException failure.
 */
package app.listeners;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public interface IoListener {
    void onComplete();

    void onError(@NotNull IOException exception);
}
