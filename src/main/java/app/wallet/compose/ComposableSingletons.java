package app.wallet.compose;

import org.jetbrains.annotations.NotNull;

/**
 * Built once at class load, so every caller shares one wrapper around CloseIconContent.INSTANCE.
 */
public final class ComposableSingletons {
   @NotNull
   public static final i0.a_2 closeIcon = new i0.a_2(-309614958, false, CloseIconContent.INSTANCE);
}
