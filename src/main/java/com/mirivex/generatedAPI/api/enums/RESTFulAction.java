/*
 * Lists seven action constants, index through destroy, with codes 0 to 6, and resolves either a
 * code or a lowercase constant name back to its constant.
 */
package com.mirivex.generatedAPI.api.enums;

public enum RESTFulAction{
    index(0),
    create(1),
    store(2),
    show(3),
    edit(4),
    update(5),
    destroy(6),
    ;

    public final int value;

    private RESTFulAction(int value) {
        this.value = value;
    }

    /**
     * fromValue(5) returns update; values outside 0 to 6 throw ParameterCheckFailException.
     */
    public static com.mirivex.generatedAPI.api.enums.RESTFulAction fromValue(int value) {
        for (com.mirivex.generatedAPI.api.enums.RESTFulAction e : com.mirivex.generatedAPI.api.enums.RESTFulAction.values()) {
            if (e.value == value) {
                return e;
            }
        }
        throw new com.zaldanor.android.core.definition.ParameterCheckFailException("incorrect value " + value + " for enum RESTFulAction");
    }
    /**
     * Names are declared lowercase, so fromName("show") works but "SHOW" or null throws.
     */
    public static com.mirivex.generatedAPI.api.enums.RESTFulAction fromName(String name) {
        for (com.mirivex.generatedAPI.api.enums.RESTFulAction e : com.mirivex.generatedAPI.api.enums.RESTFulAction.values()) {
            if (e.name().equals(name)) {
                return e;
            }
        }
        throw new com.zaldanor.android.core.definition.ParameterCheckFailException("incorrect name " + name + " for enum RESTFulAction");
    }
}
