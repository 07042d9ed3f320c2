package app.campaign4;

import org.jetbrains.annotations.NotNull;

public final class ComposeSingletons {
    /**
     * Created once when the class loads, so every use shares the same lambda instance.
     */
    @NotNull
    public static final i0.a_2 cachedContent =
            new i0.a_2(171155922, false, CachedContentLambda.INSTANCE);
}
