/*
 * Order details that Gson reads from JSON, matching each key to its SerializedName.
 */
package vn.valbetia.servicepos.presentation.view

import com.google.gson.annotations.SerializedName

class InfoOrder {

    @SerializedName("mobileUser")
    val mobileUser: String = ""

    @SerializedName("hotline")
    val hotline: String = ""

    @SerializedName("contactEmail")
    val contactEmail: String = ""

    @SerializedName("orderId")
    val orderId: String = ""

    /**
     * WalletPaymentActivity truncates this with toLong, so 1500.9 is charged as 1500.
     */
    @SerializedName("amount")
    val amount: Double = 0.0

    @SerializedName("desc")
    val desc: String = ""

    @SerializedName("email")
    val email: String = ""
}
