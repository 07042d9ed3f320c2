/*
 * Holds one shared composable block, contentLambda, which wraps PlaceholderContent.instance in a
 * ComposableLambdaImpl with a fixed key and a false flag. The wrapped block emits no content of
 * its own.
 */
package app.campaign.updatelist;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SharedComposables {

    public final static androidx.compose.runtime.internal.ComposableLambdaImpl contentLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(
            -2125338677, false, PlaceholderContent.instance
    );

    // Empty composable content: only skips when nothing changed.
    public static final class PlaceholderContent extends Lambda implements Function2{

        public final static PlaceholderContent instance = new PlaceholderContent(2);
        public PlaceholderContent(int size){super(size);}

        @Override
            public final Object invoke(Object obj, Object obj2) {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // The flags are masked with 11 before the check. For example, 2 & 11 = 2 allows
                // the skip when the composer is skipping, while 3 & 11 = 3 does not; either way
                // nothing is emitted.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
