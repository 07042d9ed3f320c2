package com.alvitec.commonmodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A payment method kind. Server codes such as "bank-transfer" match a constant by name, with '-' read
 * as '_' in any letter case; [value] gives the code back. Callers branch on the ordinals of WALLET (0),
 * BANKTRANSFER (1), VIRTUALACCOUNT (4) and QRIS_GOPAY (9), so keep their positions.
 */
@Parcelize
enum class PaymentMethodType : Parcelable {
    WALLET,
    BANKTRANSFER,
    GOPAY,
    LINKAJA,
    VIRTUALACCOUNT,
    DANA,
    OVO,
    SHOPEEPAY,
    PAYMENT_GATEWAY,
    QRIS_GOPAY,
    QRIS,
    TRANSFER,
    TRANSFER_MANUAL,
    VA,
    VIRTUAL_ACCOUNT,
    BCA_VA,
    BNI_VA,
    BRI_VA,
    PERMATA_VA,
    WALLET_ALL,
    WALLET_CHANNEL_GO_PAY_APP,
    WALLET_CHANNEL_DANA_APP,
    WALLET_CHANNEL_SHOPEEPAY_APP,
    WALLET_CHANNEL_LINK_AJA,
    WalletAlvitec,
    ZAKAT_BALANCE,
    SHOPEEPAYAPP,
    GOPAY_TOKENIZATION,
    DOKU_WALLET,
    DOKU_CREDIT_CARD,
    CREDIT_DEBIT,
    DIRECT_DEBIT,
    MIDTRANS_SNAP,
    PAY_LATER,
    PAYMENT_REGISTRATION,
    KITA_POINT,
    SPLITA,
    YAP,
    CSR,
    ALFAMART,
    UNKNOWN;

    val value: String get() = name.lowercase().replace('_', '-')
}
