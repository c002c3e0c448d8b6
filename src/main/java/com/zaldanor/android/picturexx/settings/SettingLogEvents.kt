/*
 * Holds the event names logged by the settings screen and the membership management flow as
 * compile-time string constants. Callers refer to them by name, and Kotlin inlines each value
 * where it is used.
 */
package com.zaldanor.android.picturexx.settings

object SettingLogEvents {
    /**
     * These two name the settings screen itself and its close action.
     */
    const val Settings="Settings"
    const val Settings_Close="Settings_Close"

    /**
     * The Settings_* values repeat their constant names.
     */
    const val Settings_SignIn = "Settings_SignIn"

    /**
     * Entries for account-related rows on the settings screen.
     */
    const val Settings_MapAuth = "Settings_MapAuth"
    const val Settings_Profile = "Settings_Profile"
    const val Settings_Account = "Settings_Account"
    const val Settings_VipSupport = "Settings_VipSupport"

    /**
     * Feedback and store rating entries.
     */
    const val Settings_Feedback="Settings_Feedback"
    const val Settings_Rate = "Settings_Rate"

    /**
     * Language and legal or info pages.
     */
    const val Settings_Language="Settings_Language"
    const val Settings_Terms="Settings_Terms"
    const val Settings_Privacy="Settings_Privacy"
    const val Settings_About="Settings_About"

    const val Settings_Membership_Manage = "Settings_Membership_Manage"

    // Membership Manage

    const val Membership_Manage_Start_Email_Input = "Membership_Manage_Email_Input"
    const val Membership_Manage_End_My_Plan = "Membership_Manage_End_My_Plan"
    const val Membership_Manage_Keep_My_Plan = "Membership_Manage_Keep_My_Plan"
    const val Membership_Manage_Privilege = "Membership_Manage_Privilege"

    /**
     * These name the email step and the result of sending.
     */
    const val Membership_Manage_Email_Input = "Membership_Manage_Email_Input"
    const val Membership_Manage_Send_Success = "Membership_Manage_Send_Success"
    const val Membership_Manage_Send_Failure = "Membership_Manage_Send_Failure"

    /**
     * The send and acknowledge buttons.
     */
    const val Membership_Manage_Send = "Membership_Manage_Send"
    const val Membership_Manage_Got_It = "Membership_Manage_Got_It"
}
