/*
 * Mutable, all-nullable holder of display values: show flag, language code, print model, QR image,
 * price format and logo.
 */
package vn.valbetia.servicepos.data

class ScreenDataPack {

    constructor() {

    }
    var isShow: Boolean? = true
    var langcode: String? = "vi"
    var dataPrintModel :String? = null
    var imageQrPayment :String? = null
    var priceFormat : String? = null
    var imageLogo : String? = null


    /**
     * Assigns every argument as given, so null arguments replace the defaults true and "vi".
     */
    constructor( isShow: Boolean?, dataPrintModel: String?, imageQrPayment: String?, priceFormat: String?, langcode: String?, imageLogo: String?) {
        this.isShow = isShow
        this.dataPrintModel = dataPrintModel
        this.imageQrPayment = imageQrPayment
        this.priceFormat = priceFormat
        this.langcode = langcode
        this.imageLogo = imageLogo
    }

}
