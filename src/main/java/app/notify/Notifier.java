/*
 * Declares an empty Notifier type and a nested Empty implementation shared through one static
 * instance.
 */
package app.notify;

import org.jetbrains.annotations.NotNull;

public interface Notifier {
    final class Empty implements Notifier {
        @NotNull
        public static final Notifier.Empty instance = new Notifier.Empty();
    }
}
