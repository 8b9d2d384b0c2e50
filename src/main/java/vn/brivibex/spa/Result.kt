package vn.brivibex.spa

/**
 * Status APPROVED marks success, and transactionId is then returned to Dart.
 */
data class Result(
    val paymentIdentifier: String,
    val status: String,
    val transactionId: String
)
