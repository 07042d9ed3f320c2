package app.evsaza.ui6;

import i0.a_2;

import org.jetbrains.annotations.NotNull;

public final class CloseIconComposables {

    @NotNull
    public static final a_2 closeIconLambda = new a_2(182947561, false, CloseIconContent.instance);
}
