/*
 * Holds one shared ComposableLambda, created once with a fixed key, whose body is the
 * PlayVideoIconContent singleton.
 */
package campaign.multimedia;

import androidx.compose.runtime.internal.ComposableLambda;

import org.jetbrains.annotations.NotNull;

public final class MultimediaComposables {
   @NotNull
   public static final ComposableLambda playVideoIconContent = new ComposableLambda(644357151, false, PlayVideoIconContent.INSTANCE);

}
