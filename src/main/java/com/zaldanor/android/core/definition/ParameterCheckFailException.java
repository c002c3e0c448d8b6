package com.zaldanor.android.core.definition;

/**
 * A required parameter or response field is missing, or a wire value fits no enum constant.
 */
public class ParameterCheckFailException extends RuntimeException {
    public ParameterCheckFailException(String message) {
        super(message);
    }
}
