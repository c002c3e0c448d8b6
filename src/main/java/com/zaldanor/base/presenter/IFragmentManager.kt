/*
 * Lets implementers look up fragments and run transactions through their supportFragmentManager.
 */
package com.zaldanor.base.presenter

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

interface IFragmentManager {

    val supportFragmentManager: FragmentManager

    fun findFragmentById(@IdRes id: Int): Fragment? =
        supportFragmentManager.findFragmentById(id)

    /**
     * The block only configures the transaction and commit runs after it, so the block must not
     * commit the transaction itself.
     */
    fun transact(block: FragmentTransaction.() -> Unit) {
        supportFragmentManager.beginTransaction().apply {
            block(this)
            commit()
        }
    }
}
