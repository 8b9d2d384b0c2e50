/*
 * Holds one printer setting as mutable fields with defaults. Unlike in OpenCashPackage, productId
 * and vendorId here are non-null Ints defaulting to 0.
 */
package vn.valbetia.servicepos.data

class PrintModelDb {
    var idSetting: Int = 0
    var typePrinter: Int = 0
    var status: Int = 0
    var namePrinter: String? = null
    var mac: String? = null
    var typePaper: Int = 0
    var paperSize: String? = null
    var timeCreate: String? = null
    var ipAddress: String? = null
    var port: Int = 0
    var advancedSettings: String? = null
    var productId: Int = 0
    var vendorId: Int = 0
    var blueName: String? = null
    var blueId: String? = null
}
