package com.zaldanor.network.exception

/**
 * The server answered with an error: its "error" code (e.g. 1034, email not registered) and its
 * message. It is a NetworkException, as the callers of the deprecated ServerConnector expect.
 */
class APIException(infoFlag: String, message: String?, val code: Int) : NetworkException(infoFlag, message)
