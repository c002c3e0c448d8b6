package com.zaldanor.android.picturexx.splash

import android.os.Bundle
import androidx.core.os.bundleOf
import com.zaldanor.android.picturexx.splash.databinding.ActivityNoticeBinding
import com.zaldanor.android.picturexx.splash.fragment.notice.MessageListFragment
import com.zaldanor.android.picturexx.splash.vm.notice.NoticeActivityViewModel
import com.zaldanor.base.activity.BaseActivity

/**
 * The notices: the list of the user's messages (the comments on the user's items), unread ones
 * marked, all marked read on the server when the screen is left. The Me page's notices menu item opens it.
 */
class NoticeActivity : BaseActivity<ActivityNoticeBinding>() {

    private lateinit var vm: NoticeActivityViewModel

    override fun getLayoutResId(): Int = R.layout.activity_notice

    override fun doCreateView(savedInstanceState: Bundle?) {
        vm = getViewModel(NoticeActivityViewModel::class.java)
        binding.naviBar.toolbar.setTitle(R.string.text_notices)
        binding.naviBar.toolbar.setNavigationIcon(R.drawable.arrow_back_black)
        binding.naviBar.toolbar.setNavigationOnClickListener { finish() }
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.fl_container, MessageListFragment().apply { arguments = bundleOf("arg_dynamic" to true) }).commit()
        }
    }

    override fun finish() {
        vm.readMessages()
        super.finish()
    }
}
