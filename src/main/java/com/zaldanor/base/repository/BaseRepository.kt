package com.zaldanor.base.repository

import com.zaldanor.network.AppServerConnector

/** Base of the repositories: appServer sends their messages and answers with LiveData. */
abstract class BaseRepository {
    protected val appServer = AppServerConnector
}
