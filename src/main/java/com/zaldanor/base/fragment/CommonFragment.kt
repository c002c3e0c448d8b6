package com.zaldanor.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/** A fragment whose view is [getLayoutResId] inflated through data binding into [binding]. */
abstract class CommonFragment<T : ViewDataBinding> : Fragment() {

    /** Set in onCreateView, before doCreateView. */
    lateinit var binding: T
        private set

    @LayoutRes
    protected abstract fun getLayoutResId(): Int

    /** Runs when the view exists (onViewCreated). */
    protected abstract fun doCreateView(savedInstanceState: Bundle?)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        doCreateView(savedInstanceState)
    }
}
