package app.lifecycle.callbacks;

import continuations.Continuation2;

import org.jetbrains.annotations.NotNull;

public interface EnumResolver {
   /**
    * Takes a continuation, in the style of a suspend function.
    */
   Enum resolve(@NotNull Continuation2 continuation);
}
