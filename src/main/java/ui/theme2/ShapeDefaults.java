/*
 * Creates one shared shape when the class loads, from ShapeFactory.instance.createCorner(2);
 * ShapeProvider.instance is first read and null-checked through getClass.
 */
package ui.theme2;

import Hq.IoDispatcher;
import Hq.ShapeProvider;
import Oq.ShapeFactory;

import org.jetbrains.annotations.NotNull;

public final class ShapeDefaults {
    @NotNull
    public static final IoDispatcher shape;

    static {
        ShapeProvider shapeProvider = ShapeProvider.instance;
        shapeProvider.getClass();
        ShapeFactory shapeFactory = ShapeFactory.instance;
        shape = shapeFactory.createCorner(2);
    }
}
