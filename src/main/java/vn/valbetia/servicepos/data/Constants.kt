/*
 * Holds string keys and integer message codes in one place. The codes run from 0 to 8 with no gaps
 * and no repeats. Codes 0 to 3 carry server-related names and codes 4 to 8 client-related ones.
 */
package vn.valbetia.servicepos.data

object Constants {
    const val CONFIG_APP = "vn.valbetia.servicepos"
    const val PORT_SERVER = "Port_Server"
    const val STOP_SERVER_SOCKET = "Stop_Server_Socket"
    const val PRINT_SUCCESSFULLY = "Print_Successfully"
    const val PRINT_FAILURE = "Print_Failure"
    const val NO_PRINTER_CONNECT = "No_Printer_Connect"
    const val START_SERVER_SUCCESS = "Start_Server_Success"
    const val START_SERVER_ALREADY = "Start_Server_Already"
    const val MESSAGE_SERVER_START = 0
    const val MESSAGE_SERVER_ERROR = 1
    const val MESSAGE_FROM_CLIENT = 2
    const val MESSAGE_NEW_CLIENT_CONNECTED = 3

    const val MESSAGE_CLIENT_START = 4
    const val MESSAGE_CLIENT_CONNECT_SERVER = 5
    const val MESSAGE_CLIENT_CONNECT_ERROR = 6
    const val MESSAGE_CLIENT_RECEIVE_MESSAGE = 7
    const val MESSAGE_CLIENT_DO_NOT_INTERNET = 8
}
