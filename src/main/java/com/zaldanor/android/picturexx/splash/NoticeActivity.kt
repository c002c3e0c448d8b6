package com.zaldanor.android.picturexx.splash

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.zaldanor.android.picturexx.splash.databinding.ActivityNoticeBinding
import com.zaldanor.android.picturexx.splash.fragment.notice.MessageListFragment
import com.zaldanor.android.picturexx.splash.vm.notice.NoticeActivityViewModel
import com.zaldanor.base.activity.BaseActivity

/**
 * The notices: two lists in a ViewPager as the leaderboard joins its pages, page 0 the comments on the
 * user's items and page 1 the system notices, unread ones marked, all marked read on the server when the
 * screen is left. The Me page's notices menu item opens it.
 */
class NoticeActivity : BaseActivity<ActivityNoticeBinding>() {

    private lateinit var vm: NoticeActivityViewModel

    override fun getLayoutResId(): Int = R.layout.activity_notice

    override fun doCreateView(savedInstanceState: Bundle?) {
        vm = getViewModel(NoticeActivityViewModel::class.java)
        binding.naviBar.toolbar.setTitle(R.string.text_notices)
        binding.naviBar.toolbar.setNavigationIcon(R.drawable.arrow_back_black)
        binding.naviBar.toolbar.setNavigationOnClickListener { finish() }
        // The pager adapter finds the pages again by their tags after recreation.
        binding.vp.adapter = object : FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int): Fragment = MessageListFragment().apply { arguments = bundleOf("arg_dynamic" to (position == 0)) }

            override fun getCount(): Int = 2
        }
        binding.tvComments.setOnClickListener { binding.vp.currentItem = 0 }
        binding.tvSystemNotices.setOnClickListener { binding.vp.currentItem = 1 }
        binding.vp.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                binding.tvComments.setBackgroundResource(if (position == 0) R.color.Theme else R.color.GreyF3F3F3)
                binding.tvComments.setTextColor(ContextCompat.getColor(this@NoticeActivity, if (position == 0) R.color.white else R.color.Grey))
                binding.tvSystemNotices.setBackgroundResource(if (position == 1) R.color.Theme else R.color.GreyF3F3F3)
                binding.tvSystemNotices.setTextColor(ContextCompat.getColor(this@NoticeActivity, if (position == 1) R.color.white else R.color.Grey))
            }
        })
    }

    override fun finish() {
        vm.readMessages()
        super.finish()
    }
}
