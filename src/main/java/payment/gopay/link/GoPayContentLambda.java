package payment.gopay.link;

import H.r_2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.alvitec.android.payment.gopay.GoPayLinkScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Wraps the captured screen arguments as a two-argument callable that renders
 * GoPayLinkScreen.MessageLayout into the composer passed at call time.
 */
public final class GoPayContentLambda extends Lambda implements Function2 {
    public final String title;
    public final String url;
    public final int amount;
    public final Function0<Unit> onDismiss;
    public final Function3<r_2, Composer, Integer, Unit> content;
    public final int flags;

    public GoPayContentLambda(String title, String url, int amount, Function0 onDismiss, ComposableLambdaImpl content, int flags) {
        this.title = title;
        this.url = url;
        this.amount = amount;
        this.onDismiss = onDismiss;
        this.content = content;
        this.flags = flags;
        super(2);
    }

    @Override
    public final Object invoke(Object value, Object changed) {
        Composer composer = (Composer) value;
        ((Number) changed).intValue();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        int amount = this.amount;
        // This cast always succeeds because the constructor only accepts an a_2.
        ComposableLambdaImpl content = (ComposableLambdaImpl) this.content;
        GoPayLinkScreen.MessageLayout(title, url, amount, onDismiss, content, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
