/*
 * Data class holding five card fields, with generated equals, hashCode and copy.
 */
package vn.brivibex.spa

data class UserCard(val amountAuthorized: Int, val applicationLabel: String, val authCode: String, val cardHolderName: String, val pan: String)
