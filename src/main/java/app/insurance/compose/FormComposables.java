/*
 * Provides contentLambda, a ComposableLambdaImpl with a fixed key and a false flag around
 * FormPlaceholderContent.instance. Unless the composer can skip, that block passes the result of
 * PainterResources_androidKt.a for ic_close_cross_light_outline to IconKt.a.
 */
package app.insurance.compose;

import androidx.compose.material.IconKt;
import com.alvitec.kbpl.R;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FormComposables {

    public final static androidx.compose.runtime.internal.ComposableLambdaImpl contentLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(
            330028706, false, FormPlaceholderContent.instance
    );
    public static final class FormPlaceholderContent extends Lambda implements Function2 {

        public final static FormPlaceholderContent instance = new FormPlaceholderContent(2);

        public FormPlaceholderContent(int size){super(size);}

        @Override
        public final Object invoke(Object obj, Object obj2) {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
            // The skip needs two things: the flags masked with 11 must equal 2, and the composer
            // must be skipping. Flags 2 give 2 & 11 = 2 and can skip, while flags 0 give 0 and
            // always draw.
            if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                IconKt.a(
                        androidx.compose.ui.res.PainterResources_androidKt.a(R.drawable.ic_close_cross_light_outline, composer)
                        , null, null
                        , 0L
                        , composer, 56,
                        12);
            }
            return Unit.INSTANCE;
        }

    }
}
