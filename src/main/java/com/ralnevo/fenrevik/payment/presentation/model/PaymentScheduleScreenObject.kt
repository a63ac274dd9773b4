/*
 * Carries what a payment schedule screen renders: logo URL, address, total paid, last payment
 * date, two ViewType lists, and a table made of CellViewObject cells.
 */
package com.ralnevo.fenrevik.payment.presentation.model

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType

/**
 * The table has column headers, row headers, a nested cell list and a corner cell;
 * visiblePaymentCount defaults to 6.
 */
data class PaymentScheduleScreenObject(
    val logoUrl: String,
    val address: String,
    val allPaidAmount: String,
    val lastPaymentDate: String,
    val generalInfoList: List<ViewType>,
    val paymentInfoList: List<ViewType>,
    val paymentsColumnHeaderList: List<CellViewObject>,
    val paymentsRowHeaderList: List<CellViewObject>,
    val paymentsCellItemList: List<List<CellViewObject>>,
    val cornerModel: CellViewObject,
    val isVisibleGeneralSwitchButton: Boolean,
    val visiblePaymentCount: Int = 6
)
