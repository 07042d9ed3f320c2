/*
 * Two SerialKind subtypes, OpenKind and SealedKind, each reached through a static INSTANCE created
 * when its class loads.
 */
package core.serialization;

import org.jetbrains.annotations.NotNull;

public abstract class PolymorphicKind extends SerialKind
{

    public static final class OpenKind extends PolymorphicKind {

        @NotNull public final static OpenKind INSTANCE = new OpenKind();

    }

    public static final class SealedKind extends PolymorphicKind {

        @NotNull public final static SealedKind INSTANCE = new SealedKind();

    }

}
