package com.zaldanor.base.repository

import kotlin.LazyThreadSafetyMode

@Deprecated("This class will be abandoned")
class PaymentRepository : BaseRepository() {

    companion object {
        /**
         * Built once on first access under a lock; the constructor stays public, so this is not
         * the only possible instance.
         */
        val instance: PaymentRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { PaymentRepository() }
    }
}
