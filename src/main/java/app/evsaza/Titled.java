package app.evsaza;

import org.jetbrains.annotations.NotNull;

/**
 * The auto-donation remote settings: the campaigns page address (its title) and whether the
 * pool-of-fund phase is enabled.
 */
public interface Titled {
    @NotNull
    String getTitle();

    boolean isEnabled();
}
