package app.insurance.compose;

import S.U1_2;
import com.alvitec.kbpl.R;
import ip.s_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FormComposables {

    /**
     * A single static holder of FormPlaceholderContent under the fixed key 330028706.
     */
    public final static i0.a_2 contentLambda = new i0.a_2(
            330028706, false, FormPlaceholderContent.instance
    );
    public static final class FormPlaceholderContent extends s_2 implements Function2 {

        public final static FormPlaceholderContent instance = new FormPlaceholderContent(2);

        public FormPlaceholderContent(int size){super(size);}

        @Override
        public final Object invoke(Object obj, Object obj2) {
            a0.l_2 composer = (a0.l_2) obj;
            // Calls composer.D() only when the flags masked by 11 equal 2. Otherwise it passes
            // ic_close_cross_light_outline to U1_2.a with flags 56 and 12.
            if ((((Number) obj2).intValue() & 11) == 2 && composer.h()) {
                composer.D();
            } else {
                U1_2.a(
                        N0.e_2.a(R.drawable.ic_close_cross_light_outline, composer)
                        , null, null
                        , 0L
                        , composer, 56,
                        12);
            }
            return Unit.INSTANCE;
        }

    }
}
