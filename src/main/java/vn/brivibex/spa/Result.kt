package vn.brivibex.spa

/**
 * Status APPROVED marks success, and transId is then returned to Dart.
 */
data class Result(
    val paymentIdentifier: String,
    val status: String,
    val transId: String
)
