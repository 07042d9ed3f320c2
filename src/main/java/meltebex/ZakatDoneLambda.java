/*
 * Each time it runs, sends the shared DonateToOtherCampaignClick event to the mapper supplied at
 * construction and returns Unit; it keeps no other state.
 */
package meltebex;

import com.alvitec.android.payment.success.zakat.ZakatEffectMapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import donation.event3.DonateToOtherCampaignClick;
import donation.event3.UiEvent;

public final class ZakatDoneLambda extends Lambda implements Function0 {

    public final Function1<UiEvent, Unit> onEvent;

    public ZakatDoneLambda(ZakatEffectMapper effectMapper) {
        super(0);
        this.onEvent = effectMapper;
    }

    @Override
    public final Object invoke() {
        onEvent.invoke(DonateToOtherCampaignClick.INSTANCE);
        return Unit.INSTANCE;
    }
}
