/*
 * Click handler with no arguments that turns a banner into a
 * PaymentInstructionAction.OnBannerClicked action and passes it to the stored callback. The action
 * carries the banner's upselling name and destination URL, which are read from the banner each
 * time the handler runs rather than when it is built.
 */
package app.payment.instructions;

import kotlin.jvm.internal.Lambda;

import com.alvitec.android.payment.summary.model.BannerItemViewModel;

import com.alvitec.android.payment.summary.instructions.PaymentInstructionAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BannerUpsellClick extends Lambda implements Function0 {
    public final Function1<PaymentInstructionAction, Unit> $onClick;
    public final BannerItemViewModel $banner;

    public BannerUpsellClick(Function1<? super PaymentInstructionAction, Unit> onClick, BannerItemViewModel banner) {
        super(0);
        this.$onClick = (Function1<PaymentInstructionAction, Unit>) onClick;
        this.$banner = banner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.$onClick.invoke(new PaymentInstructionAction.OnBannerClicked(this.$banner.getUpsellingName(), this.$banner.getDestinationUrl()));
        return Unit.INSTANCE;
    }
}
