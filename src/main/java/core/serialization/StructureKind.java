/*
 * Four SerialKind subtypes for composite shapes (class, list, map and object), each with a static
 * INSTANCE created when its class loads.
 */
package core.serialization;

import org.jetbrains.annotations.NotNull;

/**
 * Abstract; within this file its only subclasses are the four nested final kinds.
 */
public abstract class StructureKind extends SerialKind
{

    public static final class ClassKind extends StructureKind {

        @NotNull public final static ClassKind INSTANCE = new ClassKind();

    }

    public static final class ListKind extends StructureKind {

        @NotNull public final static ListKind INSTANCE = new ListKind();

    }

    public static final class MapKind extends StructureKind {

        @NotNull public final static MapKind INSTANCE = new MapKind();

    }

    public static final class ObjectKind extends StructureKind {

        @NotNull public final static ObjectKind INSTANCE = new ObjectKind();

    }

}
