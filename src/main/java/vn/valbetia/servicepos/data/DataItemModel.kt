/*
 * Holds the values of one item as mutable properties, and every one of them must be passed to the
 * single constructor, which has no defaults.
 */
package vn.valbetia.servicepos.data

/**
 * This is a plain class, not a data class, so it has no generated equals, hashCode, copy or
 * toString. Two instances with equal values compare unequal. Only the String parameters accept
 * null; the numeric ones always need a value.
 */
class DataItemModel(
    var itemId: String?,
    var itemServerId: String?,
    var itemLocalId: String?,
    var objectLocalId: String?,
    var objectServerId: String?,
    var parentId: String?,
    var timeCreated: String?,
    var timeModified: String?,
    var index: Int,
    var productId: String?,
    var productServiceId: String?,
    var itemName: String?,
    var itemQuantity: Double,
    var itemPrice: Double,
    var typeItem: Int,
    var discountPrice: Double,
    var discountPercent: Double,
    var discountReason: String?,
    var surchargePrice: Double,
    var surchargePercent: Double,
    var surchargeReason: String?,
    var taxPrice: Double,
    var taxPercent: Double,
    var cancelReason: String?,
    var note: String?,
    var extraName: String?,
    var extraPrice: Double,
    var amountReturn: Double,
    var totalPrice: Double,
    var extraInformation: String?,
    var staftSvName: String?,
    var quantityReturn: Double,
    var settingPrinter: String?,
    var timeStart: String?,
    var timeEnd: String?,
    var timeUse: String?,
    var toppingNote: String?
)
