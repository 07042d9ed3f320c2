package app.ixbezo;

import org.jetbrains.annotations.NotNull;

public final class ComposableHolder {

    @NotNull
    public static final i0.a_2 CLOSE_ICON_CONTENT = new i0.a_2(-182744191, false, CloseIconContent.INSTANCE);
}
