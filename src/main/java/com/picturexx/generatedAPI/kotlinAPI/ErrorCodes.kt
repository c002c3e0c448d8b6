package com.picturexx.generatedAPI.kotlinAPI

import com.zaldanor.android.core.definition.ParameterCheckFailException

/**
 * The "result" codes of a reply: SUCCESS, or the "error" code of a failed one.
 */
enum class ErrorCodes constructor(val value: Int) {

    SUCCESS(1),
    /** a restored purchase belongs to another account */
    TRANSACTION_BELONG_TO_OTHER_USER(1021),
    WRONG_PASSWORD(1031),
    EMAIL_ALREADY_REGISTERED(1033),
    EMAIL_NOT_REGISTERED(1034),
    WRONG_VERIFY_CODE(1035),
    NOT_LOGGED_IN(1040),
    NOT_FOUND(1044)
    ;
    companion object {
        fun fromValue(value: Int) =
            ErrorCodes.values().firstOrNull { it.value == value } ?: throw ParameterCheckFailException("incorrect value $value for enum ErrorCodes")
    }
}
