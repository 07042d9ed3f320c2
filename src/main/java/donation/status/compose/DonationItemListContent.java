/*
 * Compose body for one row of the donation list, called with the item key, the row index, the
 * composer and change flags. It uses the flags to decide whether the row can be skipped. Otherwise
 * it fetches the item at that index and renders it with a composable chosen by the item's runtime
 * type. Captured flags set the header, footer and compact layout, and captured callbacks carry
 * retry and DonationAction events into the rows.
 */
package donation.status.compose;

import com.alvitec.android.donation.donationstatus.DonationStatusUpdateAction;
import com.alvitec.android.donation.donationstatus.EffectFunctionRef;

import donation.ui.DonationComposablesKt;
import donation.ui.DonationDetailSections;
import donation.ui.DonationStatusComposablesKt;
import donation.ui.HelpSection;
import donation.ui.ManualVerificationSectionKt;
import donation.ui.PaymentInstructionKt;

import functions.QuadFunction;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import lazylist.ItemKey;

import app.providers2.DefaultInstanceProvider;
import app.providers2.DonationDetailItem;
import app.providers2.DonationInfoItem;
import app.providers2.DonationStatusItem;
import app.providers2.PaymentMethodItem;
import app.providers2.VerifyDonationItem;

import androidx.compose.runtime.Composer;

import ui.theme2.SizeTokens;
import ui.theme2.TypographyTokens;

import app.tracking.AnalyticsEventLogger;

import app.common.usecase.ZenlavioInfoItem;
import app.common.usecase.DefaultSuspendSource;

public final class DonationItemListContent extends Lambda implements QuadFunction {
    /**
     * Holds a DonationStatusUpdateAction under its Function0 supertype; it is cast back when
     * passed to DonationCard.
     */
    public final Function0 $onRetry;
    public final boolean $showFooter;
    public final boolean $showHeader;
    public final Function1 $onEvent;
    public final List $items;
    public final boolean $isCompact;

    /**
     * The three booleans arrive in the order header, footer, compact; swapping them at a call site
     * still compiles but changes the layout.
     */
    public DonationItemListContent(List list, boolean z, boolean z2, boolean z3, DonationStatusUpdateAction donationStatusUpdateAction, EffectFunctionRef effectFunctionRef) {
        super(4);
        this.$items = list;
        this.$showHeader = z;
        this.$showFooter = z2;
        this.$isCompact = z3;
        this.$onRetry = donationStatusUpdateAction;
        this.$onEvent = effectFunctionRef;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ItemKey itemKey = (ItemKey) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        int i = intValue2;
        // The bits masked by 14 carry the key's state and those masked by 112 the index's. A zero
        // slot means unknown, so the composer is asked, and 4 or 32 is recorded for a change, 2 or
        // 16 for none.
        if ((intValue2 & 14) == 0) {
            i = intValue2 | (composer.changed(itemKey) ? 4 : 2);
        }
        if ((intValue2 & 112) == 0) {
            i |= composer.changed(intValue) ? 32 : 16;
        }
        // Skip when neither the item scope nor the index changed
        if ((i & 731) == 146 && composer.getSkipping()) {
            // For example, incoming flags 128 with key and index unchanged give 128 | 2 | 16 =
            // 146, so the row is skipped while the composer is skipping; incoming flags 0 give 18,
            // and the row always renders.
            composer.skipToGroupEnd();
        } else {
            ZenlavioInfoItem zenlavioInfoItem = (ZenlavioInfoItem) this.$items.get(intValue);
            composer.startReplaceableGroup(248058226);
            // The checks run in this order and the first matching type wins, so an item that
            // implements several of these types renders only once.
            if (zenlavioInfoItem instanceof DonationStatusItem) {
                composer.startReplaceableGroup(248058298);
                EffectFunctionRef effectFunctionRef = (EffectFunctionRef) this.$onEvent;
                DonationStatusItem donationStatusItem = (DonationStatusItem) zenlavioInfoItem;
                PaymentInstructionKt.PaymentInstructionSection(donationStatusItem, new CampaignItemClickLambda(donationStatusItem, effectFunctionRef), composer, 0);
                composer.endReplaceableGroup();
            } else if (zenlavioInfoItem instanceof PaymentMethodItem) {
                composer.startReplaceableGroup(248058869);
                // Only this branch uses the compact flag and the retry action.
                DonationStatusComposablesKt.DonationCard((PaymentMethodItem) zenlavioInfoItem, this.$showHeader, this.$showFooter, this.$isCompact, (DonationStatusUpdateAction) this.$onRetry, composer, 0);
                composer.endReplaceableGroup();
            } else if (zenlavioInfoItem instanceof DonationInfoItem) {
                composer.startReplaceableGroup(248059250);
                DonationComposablesKt.DonationItemContent((DonationInfoItem) zenlavioInfoItem, this.$showHeader, this.$showFooter, (EffectFunctionRef) this.$onEvent, composer, 0);
                composer.endReplaceableGroup();
            } else if (zenlavioInfoItem instanceof DonationDetailItem) {
                composer.startReplaceableGroup(248059561);
                DonationDetailSections.summaryBreakdown((DonationDetailItem) zenlavioInfoItem, this.$showFooter, composer, 0);
                composer.endReplaceableGroup();
            } else if (zenlavioInfoItem instanceof VerifyDonationItem) {
                composer.startReplaceableGroup(248059686);
                ManualVerificationSectionKt.ManualVerificationSection((VerifyDonationItem) zenlavioInfoItem, new EmptyItemClickLambda((VerifyDonationItem) zenlavioInfoItem, (EffectFunctionRef) this.$onEvent), composer, 0);
                composer.endReplaceableGroup();
            } else if (zenlavioInfoItem instanceof DefaultInstanceProvider) {
                // The help click lambda is remembered: a new EmitEventLambda is created and stored
                // only when changedWithKeys reports a change or the slot is still empty, so
                // recompositions with the same event sink reuse one instance.
                boolean changedWithKeys = AnalyticsEventLogger.changedWithKeys(composer, 248060239, 248060255, this.$onEvent);
                Object rememberedValue = composer.rememberedValue();
                if (changedWithKeys || rememberedValue == Composer.Companion.getEmpty()) {
                    EffectFunctionRef effectFunctionRef2 = (EffectFunctionRef) this.$onEvent;
                    EmitEventLambda emitEventLambda = new EmitEventLambda(effectFunctionRef2);
                    composer.updateRememberedValue(emitEventLambda);
                    rememberedValue = emitEventLambda;
                }
                Function0 function0 = (Function0) rememberedValue;
                composer.endReplaceableGroup();
                HelpSection.helpRow(function0, composer, 0);
                composer.endReplaceableGroup();
            } else if (zenlavioInfoItem instanceof DefaultSuspendSource) {
                composer.startReplaceableGroup(248060396);
                TypographyTokens.Spacer(SizeTokens.SMALL, composer, 6);
                composer.endReplaceableGroup();
            } else {
                // Other item types still open and close a group, so the slot structure stays
                // consistent, but they draw nothing.
                composer.startReplaceableGroup(248060450);
                composer.endReplaceableGroup();
            }
            composer.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }
}
