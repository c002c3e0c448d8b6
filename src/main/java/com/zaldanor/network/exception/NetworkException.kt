package com.zaldanor.network.exception

/**
 * A request that did not get a usable answer: no connection, an I/O failure, a reply that cannot be
 * read, or (through the deprecated ServerConnector) an error reply. infoFlag names the message.
 */
open class NetworkException(val infoFlag: String, message: String?) : Exception(message)
