package app.campaign.updatelist;

import ip.s_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SharedComposables {

    /**
     * A single static holder of PlaceholderContent under the fixed key -2125338677, shared by
     * every caller.
     */
    public final static i0.a_2 contentLambda = new i0.a_2(
            -2125338677, false, PlaceholderContent.instance
    );

    // Empty composable content: only skips when nothing changed.
    public static final class PlaceholderContent extends s_2 implements Function2{

        public final static PlaceholderContent instance = new PlaceholderContent(2);
        public PlaceholderContent(int size){super(size);}

        @Override
            public final Object invoke(Object obj, Object obj2) {
                a0.l_2 composer = (a0.l_2) obj;
                // Mask 11 keeps bits 0, 1 and 3. The test is true only when bit 1 is set and bits
                // 0 and 3 are clear, for example for 2 or 6.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.h()) {
                    composer.D();
                }
                return Unit.INSTANCE;
            }
        }
    }
