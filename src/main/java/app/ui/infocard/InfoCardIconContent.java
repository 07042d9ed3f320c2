/*
 * Composable content that passes InfoIcons.getIcon() and the stored color to IconKt.b. The classId
 * field picks a switch branch, but both branches make the same call with the same arguments, so
 * every classId gives the same result.
 */
package app.ui.infocard;

import androidx.compose.material.IconKt;

import U.InfoIcons;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InfoCardIconContent extends Lambda implements Function2 {
    public final int classId;
    public final long color;

    /**
     * The constructor takes color first and then classId, the reverse of the field order.
     */
    public InfoCardIconContent(long color, int classId) {
        super(2);
        this.classId = classId;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each branch casts obj to the Composer and applies the same skip test: flags masked with
        // 11 equal to 2 and a skipping composer end the group without the call.
        switch (classId) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        IconKt.b(InfoIcons.getIcon(), "", null, color, composer, 48, 4);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        IconKt.b(InfoIcons.getIcon(), "", null, color, composer, 48, 4);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
