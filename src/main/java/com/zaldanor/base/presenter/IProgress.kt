package com.zaldanor.base.presenter

/** A screen that can show a blocking progress indicator. */
interface IProgress {
    fun showProgress()
    fun hideProgress()
}
