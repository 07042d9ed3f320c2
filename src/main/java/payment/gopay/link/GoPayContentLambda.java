package payment.gopay.link;

import H.r_2;

import K8.g_2;

import a0.l_2;

import i0.a_2;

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
    public final Function3<r_2, l_2, Integer, Unit> content;
    public final int flags;

    public GoPayContentLambda(String title, String url, int amount, Function0 onDismiss, a_2 content, int flags) {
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
        l_2 composer = (l_2) value;
        ((Number) changed).intValue();
        int changedFlags = g_2.j(flags | 1);
        int amount = this.amount;
        // This cast always succeeds because the constructor only accepts an a_2.
        a_2 content = (a_2) this.content;
        GoPayLinkScreen.MessageLayout(title, url, amount, onDismiss, content, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
