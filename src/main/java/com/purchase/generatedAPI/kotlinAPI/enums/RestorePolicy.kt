package com.purchase.generatedAPI.kotlinAPI.enums

import com.zaldanor.android.core.definition.ParameterCheckFailException

/**
 * What a restore does with a purchase that pays for another account: ask first (Default), log in
 * to that account, or move the VIP to the current one.
 */
enum class RestorePolicy constructor(val value: Int) {

    Default(0),
    LoginToOldUser(1),
    TransferToCurrentUser(2)
    ;
    companion object {
        fun fromValue(value: Int) =
            RestorePolicy.values().firstOrNull { it.value == value } ?: throw ParameterCheckFailException("incorrect value $value for enum RestorePolicy")
    }
}
