/*
 * Sealed set of the row kinds on the payment method screen. render picks a different view holder
 * for each subclass: a group heading with only a name, a regular method, and an insurance method.
 */
package com.alvitec.android.payment.paymentmethod

import com.alvitec.commonmodel.PaymentMethodType

sealed class PaymentMethodListItem {
  companion object {}

  data class GroupDisplay(
    val groupName: String
  ) : PaymentMethodListItem()

  /**
   * Carries selection, maintenance and can-pay flags plus a balance kept as a String, while the
   * insurance row has a Long minAmount and a disabled flag.
   */
  data class RegularPaymentMethodDisplay(
    val id: String,
    val name: String,
    val logo: String,
    val paymentMethodType: PaymentMethodType,
    val isUnderMaintenance: Boolean,
    val isAbletoPayWith: Boolean,
    val isSelected: Boolean,
    val balance: String

  ) :
    PaymentMethodListItem() {
    companion object
  }

  data class InsurancePaymentMethodDisplay(
    val paymentMethodType: PaymentMethodType,
    val id: String,
    val name: String,
    val logo: String,
    val minAmount: Long,
    val isSelected: Boolean,
    val isDisable: Boolean

  ) : PaymentMethodListItem() {
    companion object
  }
}
