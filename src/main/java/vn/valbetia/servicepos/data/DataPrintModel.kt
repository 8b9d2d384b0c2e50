/*
 * Collects the values of one printable record in mutable properties that start as null or zero,
 * covering place, staff, customer, shop, payment, discount, surcharge, tax and deposit values.
 */
package vn.valbetia.servicepos.data

/**
 * The class has only the implicit no-argument constructor, so callers create it empty and assign
 * the fields one by one. Any field left unassigned keeps its null or zero default.
 */
class DataPrintModel {
    var idObjectPrint: String? = null
    var idServerObjectPrint: String? = null
    var idLocalObjectPrint: String? = null
    var placeName: String? = null
    /**
     * Declared without a type, so Kotlin infers Int from the 0 initializer; the same holds for
     * typePrint and typeService.
     */
    var timesPrint = 0
    var typePrint = 0
    var placeId: String? = null
    /**
     * The items are held as one nullable String rather than a collection, so nothing in this class
     * links it to DataItemModel instances.
     */
    var listItems: String? = null
    var timeCreated: String? = null
    var timeModified: String? = null
    var staftId: String? = null
    var staftName: String? = null
    /**
     * Inferred as Double from 0.0, matching the amount fields below that declare Double
     * explicitly.
     */
    var totalPrice = 0.0
    var discountId: String? = null
    var discountName: String? = null
    var discountPrice: Double = 0.0
    var discountPercent: Double = 0.0
    var surchargeId: String? = null
    var surchargeName: String? = null
    var surchargePercent: Double = 0.0
    var surchargePrice: Double = 0.0
    var surchargeReason: String? = null
    var taxId: String? = null
    var taxName: String? = null
    var taxPercent: Double = 0.0
    var taxPrice: Double = 0.0
    var totalPaid: Double = 0.0
    var changeMoney: Double = 0.0
    var customerId: String? = null
    var customerName: String? = null
    var customerPhone: String? = null
    var customerAddress: String? = null
    var customerEmail: String? = null
    var numCustomer: Int = 0
    /**
     * Like timeCreated and timeModified, this time is stored as a String, and the class applies no
     * format check.
     */
    var timePrinted: String? = null
    var typeService = 0
    var staftNamePrint: String? = null
    var shopName: String? = null
    var shopAddress: String? = null
    var shopPhone: String? = null
    var accountId: String? = null
    var accountName: String? = null
    var accountFullName: String? = null
    var noteBill: String? = null
    var totalPay: Double = 0.0
    var debt: Double = 0.0
    var remainMoney: Double = 0.0
    var anotherBillId: String? = null
    var placeNote: String? = null
    var shopId: String? = null
    var billCode: String? = null
    var multipayMethod: String? = null
    var cashierId: String? = null
    var cashierName: String? = null
    var workShiftId: String? = null
    var workShiftName: String? = null
    var deliveryManId: String? = null
    var deliveryManName: String? = null
    var discountReason: String? = null
    var timeStartService: String? = null
    var customerGroupId: String? = null
    var indexOfBill: Int = 0
    var log: String? = null
    var cancelReason: String? = null
    var timeReturn: String? = null
    var depositData: String? = null
    var deposits: Double = 0.0
    var tipList: String? = null
}
