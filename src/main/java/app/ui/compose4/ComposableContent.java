/*
 * Stores the arguments of one MessageComposerKt.AttachButton call and makes that call again on the
 * Composer it is invoked with. The invoke-time flags are ignored. The stored changed value, with
 * its lowest bit set, is passed through ComposerUtils.changedFlags.
 */
package app.ui.compose4;

import app.compose.util.ComposerUtils;
import app.ui.layout.ContentScope;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableContent extends Lambda
        implements Function2 {
    public final Function0<Unit> onClick;
    public final androidx.compose.ui.Modifier modifier;
    public final hp.n_2<ContentScope, androidx.compose.runtime.Composer, Integer, Unit> content;
    public final int changed;

    public ComposableContent(
            final int changed,
            final androidx.compose.ui.Modifier modifier,
            final androidx.compose.runtime.internal.ComposableLambdaImpl content,
            final Function0 onClick) {
        super(2);
        this.changed = changed;
        this.modifier = modifier;
        this.content = content;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(
            Object composer,
            Object changed) {
        final androidx.compose.runtime.Composer composer1 = (androidx.compose.runtime.Composer) composer;
        ((Number) changed).intValue();
        // For example, a stored 2 becomes 3 before changedFlags sees it.
        final int changed1 = ComposerUtils.changedFlags(this.changed | 1);
        final Function0<Unit> onClick = this.onClick;
        // This cast cannot fail, as the constructor takes only a ComposableLambdaImpl for content.
        final androidx.compose.runtime.internal.ComposableLambdaImpl content = (androidx.compose.runtime.internal.ComposableLambdaImpl) this.content;
        final androidx.compose.ui.Modifier modifier = this.modifier;
        // AttachButton takes its arguments in a different order from this constructor: the flags
        // and composer come first and onClick comes last.
        MessageComposerKt.AttachButton(
                changed1,
                composer1,
                modifier,
                content,
                onClick);
        return Unit.INSTANCE;
    }
}
