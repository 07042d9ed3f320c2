/*
 * Stateless singleton MimezoResult; callers reuse INSTANCE instead of building new ones.
 */
package app.braneza;

import org.jetbrains.annotations.NotNull;

public final class MimezoCountDefault implements MimezoResult {

    @NotNull
    public static final MimezoCountDefault INSTANCE = new MimezoCountDefault();
}
