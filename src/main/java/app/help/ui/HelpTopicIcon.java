package app.help.ui;

import J0.h0_2;

import android.content.Context;

import com.alvitec.android.help.api.model.HelpTopic;

import app.config.SharedConfig;
import ui.theme2.DonationSpacing;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HelpTopicIcon extends ip.s_2 implements Function2 {
    public final HelpTopic topic;

    public HelpTopicIcon(HelpTopic helpTopic) {
        super(2);
        this.topic = helpTopic;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        a0.l_2 composer = (a0.l_2) obj;
        // For example, flags 2 give 2 & 11 = 2 and may skip, 3 gives 3 and always draws, and 6
        // also gives 2.
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.h()) {
            x3.h_2.a_2 imageRequestBuilder = new x3.h_2.a_2((Context) composer.w(h0_2.b_5));
            // The URL is read from the captured topic on every draw.
            imageRequestBuilder.c = this.topic.getIconUrl();
            imageRequestBuilder.l = new p3.F_2.a_2(0);
            imageRequestBuilder.z = imageRequestBuilder.y = SharedConfig.defaultOptions;
            o3.x_2.a(imageRequestBuilder.a(), "topic-icon", androidx.compose.foundation.layout.g_2.f(androidx.compose.foundation.layout.i_2.l(androidx.compose.ui.e_2.a_2.b, 50), DonationSpacing.iconPadding), null, null, composer, 56, 4088);
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
