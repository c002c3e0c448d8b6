/*
 * Joins CommonActivity's data-binding setup with the ILogEvent interface in one base type.
 */
package com.zaldanor.base.activity

import androidx.databinding.ViewDataBinding
import com.zaldanor.base.presenter.ILogEvent

abstract class BaseActivity<T : ViewDataBinding> : CommonActivity<T>(), ILogEvent
