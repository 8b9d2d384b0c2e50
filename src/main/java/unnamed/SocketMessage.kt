/*
 * Holds one message with a numeric type, optional text content, optional data payload and a status
 * code, stamped with the time it was built. Each of the four constructors fills a different subset
 * of fields and formats the current local time into timeMessage with the same "dd/MM/yyyy
 * HH:mm:ss" pattern. Fields stay mutable after construction. Reading data never yields null.
 */
package unnamed

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date

class SocketMessage {
    var idDevice: String? = null
    var typeMessage: Int = 0
    var timeMessage: String
    var contentMessage: String? = null
    var status: Int = 0
    /**
     * The getter turns a stored null into "", so a message built without data reads "" here. The
     * setter still stores null as given.
     */
    var data: String? = null
        get() {
            if (field == null) return ""
            return field
        }
        set(value) {
            field = value
        }

    /**
     * Only parameter order tells this overload from the (Int, String?) one below. Text passed
     * first lands in data, while text passed after the type lands in contentMessage.
     */
    constructor(data: String?, type: Int) {
        this.typeMessage = type
        this.data = data
        val date = Date()
        // "HH" is a 24-hour field, so 14:05:09 formats as "14:05:09".
        val strDateFormat = "dd/MM/yyyy HH:mm:ss"
        val dateFormat: DateFormat = SimpleDateFormat(strDateFormat)
        this.timeMessage = dateFormat.format(date)
    }

    constructor(type: Int, message: String?) {
        this.typeMessage = type
        this.contentMessage = message
        val date = Date()
        val strDateFormat = "dd/MM/yyyy HH:mm:ss"
        val dateFormat: DateFormat = SimpleDateFormat(strDateFormat)
        this.timeMessage = dateFormat.format(date)
    }

    /**
     * Only the type and timestamp are set. status stays 0, contentMessage stays null, and data
     * reads as "".
     */
    constructor(type: Int) {
        this.typeMessage = type
        val date = Date()
        val strDateFormat = "dd/MM/yyyy HH:mm:ss"
        val dateFormat: DateFormat = SimpleDateFormat(strDateFormat)
        this.timeMessage = dateFormat.format(date)
    }

    constructor(type: Int, status: Int, message: String?) {
        this.typeMessage = type
        this.status = status
        this.contentMessage = message
        val date = Date()
        val strDateFormat = "dd/MM/yyyy HH:mm:ss"
        val dateFormat: DateFormat = SimpleDateFormat(strDateFormat)
        this.timeMessage = dateFormat.format(date)
    }
}
