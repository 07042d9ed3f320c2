/*
 * Composable content lambda that shows one help topic's icon loaded from its URL. It reads an
 * Android Context from the composition, builds an image request with the topic's icon URL and
 * SharedConfig.defaultOptions, and passes the built request, the label "topic-icon" and a modifier
 * of size 50 plus iconPadding to o3.x_2.a.
 */
package app.help.ui;

import J0.h0_2;

import android.content.Context;

import com.alvitec.android.help.api.model.HelpTopic;

import app.config.SharedConfig;
import ui.theme2.DonationSpacing;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HelpTopicIcon extends kotlin.jvm.internal.Lambda implements Function2 {
    public final HelpTopic topic;

    public HelpTopicIcon(HelpTopic helpTopic) {
        super(2);
        this.topic = helpTopic;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // The draw runs unless the flags under mask 11 equal 2 while the composer is skipping; for
        // example, flags 3 give 3 & 11 = 3, so the icon is drawn again.
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
            x3.h_2.a_2 imageRequestBuilder = new x3.h_2.a_2((Context) composer.consume(h0_2.b_5));
            imageRequestBuilder.c = this.topic.getIconUrl();
            imageRequestBuilder.l = new p3.F_2.a_2(0);
            // The same defaultOptions value is assigned to both y and z.
            imageRequestBuilder.z = imageRequestBuilder.y = SharedConfig.defaultOptions;
            o3.x_2.a(imageRequestBuilder.a(), "topic-icon", androidx.compose.foundation.layout.PaddingKt.f(androidx.compose.foundation.layout.SizeKt.l(androidx.compose.ui.Modifier.Companion, 50), DonationSpacing.iconPadding), null, null, composer, 56, 4088);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
