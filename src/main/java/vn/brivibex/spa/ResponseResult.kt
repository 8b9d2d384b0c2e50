/*
 * Holds the JSON that onActivityResult reads from the payment screen with Gson.
 */
package vn.brivibex.spa

data class ResponseResult(
    val result: Result,
    val userCard: UserCard
)
