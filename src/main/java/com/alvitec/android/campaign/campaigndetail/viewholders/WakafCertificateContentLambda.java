package com.alvitec.android.campaign.campaigndetail.viewholders;

import campaign.detail.ui.CertificateContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Certificate content for the wakaf holder. It reads zenlavio info from the holder on each run,
 * so later changes to the holder show up.
 */
public final class WakafCertificateContentLambda extends Lambda implements Function2 {
    public final WakafCertificateEpoxyHolder holder;

    public WakafCertificateContentLambda(WakafCertificateEpoxyHolder wakafCertificateEpoxyHolder) {
        super(2);
        this.holder = wakafCertificateEpoxyHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer p0 = (androidx.compose.runtime.Composer) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && p0.getSkipping()) {
            p0.skipToGroupEnd();
        } else {
            CertificateContent.Certificate(this.holder.getZenlavioInfo(), p0, 0);
        }
        return Unit.INSTANCE;
    }
}
