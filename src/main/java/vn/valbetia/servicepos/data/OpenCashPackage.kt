/*
 * Carries a printer type, plus product and vendor ids that are nullable.
 */
package vn.valbetia.servicepos.data

class OpenCashPackage {
    var typePrinter: Int = 0
    var productId: Int? = 0
    var vendorId: Int? =0
}
