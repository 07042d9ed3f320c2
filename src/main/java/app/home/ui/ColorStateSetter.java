/*
 * Each invocation rebuilds an f1.m_2 from the packed field a of the argument and stores it in
 * colorState.
 */
package app.home.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ColorStateSetter extends kotlin.jvm.internal.Lambda implements Function1 {
    public final androidx.compose.runtime.MutableState<f1.m_2> colorState;

    public ColorStateSetter(androidx.compose.runtime.MutableState<f1.m_2> mutableState) {
        super(1);
        this.colorState = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        long packedValue = ((f1.m_2) obj).a;
        f1.m_2 intSize = new f1.m_2(packedValue);
        // Writing the MutableState notifies composition readers of colorState.
        this.colorState.setValue(intSize);
        return Unit.INSTANCE;
    }
}
