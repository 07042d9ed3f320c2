/*
 * Builds a clickable Modifier inside a composed-modifier block. It reuses an object remembered in
 * the composition as the interaction source, and it attaches an onClick that sends the
 * location-click action to the captured handler. The handler is the only state it holds.
 */
package islamic.landing;

import androidx.compose.ui.Modifier;
import com.alvitec.android.home.feature.islamic.IslamicLandingUiEventHandler;
import kotlin.jvm.functions.Function1;

public final class ClickableModifierFactory extends kotlin.jvm.internal.Lambda implements hp.n_2 {
    /**
     * Invoked with FeedAction.OnIslamicCornerLandingLocationClick each time the modified element
     * is clicked.
     */
    public final Function1 $onClick;

    public ClickableModifierFactory(IslamicLandingUiEventHandler islamicLandingUiEventHandler) {
        // Arity 3: the Modifier receiver, the composer and a Number that is passed on to I.D_2.g.
        super(3);
        this.$onClick = islamicLandingUiEventHandler;
    }

    @Override
    public final Object l(Object obj, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        I.D_2.g((Number) obj3, modifier, "$this$composed", composer, 427534938);
        composer.startReplaceableGroup(1452831733);
        // Remembered interaction source for the clickable modifier
        Object remembered = composer.rememberedValue();
        // When the slot returns Composer.Companion.getEmpty(), nothing is stored yet and
        // D.u_2.c(composer) supplies the object. Otherwise the same object comes back on every
        // recomposition, so click interaction state is not restarted.
        if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            remembered = D.u_2.c(composer);
        }
        composer.endReplaceableGroup();
        // DispatchLambda with case 0 is the onClick. It casts $onClick to Function1 and invokes
        // it.
        Modifier clickable = androidx.compose.foundation.ClickableKt.b(modifier, (G.m_2) remembered, null, false, null, new DispatchLambda(this.$onClick, 0), 28);
        // No start in this method matches this end. It closes a group that is already open before
        // the replaceable group started above, so removing it would leave the composer's groups
        // unbalanced.
        composer.endReplaceableGroup();
        return clickable;
    }
}
