/*
 * Keeps a shared Holder created when the class loads, plus a volatile instance slot that starts as
 * null.
 */
package app.ui.balloon;

import org.jetbrains.annotations.NotNull;

public final class SingletonHolder {

    @NotNull
    public static final Holder defaultInstance = new Holder();

    public static volatile SingletonHolder instance;

    // Singleton Holder
    public static final class Holder {
    }
}
