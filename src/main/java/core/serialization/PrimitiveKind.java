/*
 * Nine SerialKind subtypes, one for each of string, boolean, double, float, long, int, short, char
 * and byte. Each exposes a static INSTANCE created when its class loads, and each has no fields or
 * methods of its own.
 */
package core.serialization;

import org.jetbrains.annotations.NotNull;

/**
 * Abstract, so within this file the only PrimitiveKind values are instances of the nested final
 * kinds below.
 */
public abstract class PrimitiveKind extends SerialKind
{

    /**
     * StringKind sits under PrimitiveKind together with the numeric, boolean and char kinds, so an
     * instanceof PrimitiveKind check matches it as well.
     */
    public static final class StringKind extends PrimitiveKind {

        @NotNull public final static StringKind INSTANCE = new StringKind();

    }

    public static final class BooleanKind extends PrimitiveKind {

        @NotNull public final static BooleanKind INSTANCE = new BooleanKind();

    }

    public static final class DoubleKind extends PrimitiveKind {

        @NotNull public final static DoubleKind INSTANCE = new DoubleKind();

    }

    public static final class FloatKind extends PrimitiveKind {

        @NotNull public final static FloatKind INSTANCE = new FloatKind();

    }

    public static final class LongKind extends PrimitiveKind {

        @NotNull public final static LongKind INSTANCE = new LongKind();

    }

    public static final class IntKind extends PrimitiveKind {

        @NotNull public final static IntKind INSTANCE = new IntKind();

    }

    public static final class ShortKind extends PrimitiveKind {

        @NotNull public final static ShortKind INSTANCE = new ShortKind();

    }

    public static final class CharKind extends PrimitiveKind {

        @NotNull public final static CharKind INSTANCE = new CharKind();

    }

    public static final class ByteKind extends PrimitiveKind {

        @NotNull public final static ByteKind INSTANCE = new ByteKind();

    }

}
