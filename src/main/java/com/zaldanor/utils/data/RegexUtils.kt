/*
 * Matches text against one simple email pattern; null is never an email.
 */
package com.zaldanor.utils.data

object RegexUtils {
    private val EMAIL = Regex("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$")

    @JvmStatic
    fun isEmail(input: CharSequence?): Boolean = input != null && EMAIL.matches(input)
}
