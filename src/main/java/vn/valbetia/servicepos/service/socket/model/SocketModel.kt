package vn.valbetia.servicepos.service.socket.model

import java.net.Socket

/**
 * One connected client: its socket and the thread that reads from it.
 */
class SocketModel(var clientSocket: Socket?, var thread: Thread?)
