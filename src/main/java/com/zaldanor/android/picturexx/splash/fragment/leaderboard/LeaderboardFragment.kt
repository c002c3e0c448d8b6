/*
 * Hosts a two-page leaderboard: a ViewPager whose pages are two RankListFragment instances,
 * observers at position 0 and identifiers at position 1, each built once with its RankType when
 * this fragment is constructed. doCreateView sets up the toolbar, then the pager adapter, then the
 * listeners. The tab TextViews switch pages on click, and the page-change listener restyles both
 * tabs and logs an analytics event for the newly selected page. Leaving the screen logs a return
 * event from onDestroy.
 */
package com.zaldanor.android.picturexx.splash.fragment.leaderboard

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.zaldanor.android.picturexx.splash.R
import com.zaldanor.android.picturexx.splash.databinding.FragmentLeaderboardBinding
import com.zaldanor.base.fragment.BaseFragment
import com.mirivex.generatedAPI.api.enums.RankType

class LeaderboardFragment : BaseFragment<FragmentLeaderboardBinding>() {

    /**
     * Created together with this fragment and returned by the pager adapter for position 0, so the
     * pager is given this same instance every time it asks.
     */
    private val observersFragment = RankListFragment().setRankType(RankType.RankTypeObserve)

    private val identifiersFragment = RankListFragment().setRankType(RankType.RankTypeIdentify)

    override fun getLayoutResId(): Int = R.layout.fragment_leaderboard

    override fun doCreateView(savedInstanceState: Bundle?) {
        initToolbar()
        initView()
        initListener()
    }

    private fun initToolbar() {
        val toolbar: Toolbar = requireView().findViewById<View>(R.id.navi_bar).findViewById(R.id.toolbar)
        toolbar.setNavigationIcon(R.drawable.arrow_back_black)
        toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
        toolbar.setTitle(R.string.text_leaderboard)
    }

    private fun initView() {
        // Uses the child fragment manager so the pages belong to this fragment; with
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the page on screen is resumed, while the
        // other stays started.
        requireView().findViewById<ViewPager>(R.id.vp).adapter = object : FragmentPagerAdapter(childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int): Fragment {
                // Any position other than 0 maps to the identifiers page; getCount limits
                // positions to 0 and 1.
                return if (position == 0) {
                    observersFragment
                } else {
                    identifiersFragment
                }
            }

            override fun getCount(): Int {
                return 2
            }

        }
    }

    private fun initListener() {
        requireView().findViewById<TextView>(R.id.tv_observers).setOnClickListener { requireView().findViewById<ViewPager>(R.id.vp).currentItem = 0 }
        requireView().findViewById<TextView>(R.id.tv_identifiers).setOnClickListener { requireView().findViewById<ViewPager>(R.id.vp).currentItem = 1 }
        requireView().findViewById<ViewPager>(R.id.vp).addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                logEvent(if (position == 0) "Leaderboard_TopObservers" else "Leaderboard_TopIdentifiers")
                // Each tab is highlighted only when its own position is selected: selecting 1
                // gives tv_identifiers the Theme background with white text and turns tv_observers
                // grey.
                requireView().findViewById<TextView>(R.id.tv_observers).setBackgroundResource(if (position == 0) R.color.Theme else R.color.GreyF3F3F3)
                requireView().findViewById<TextView>(R.id.tv_observers).setTextColor(ContextCompat.getColor(context!!, if (position == 0) R.color.white else R.color.Grey))
                requireView().findViewById<TextView>(R.id.tv_identifiers).setBackgroundResource(if (position == 1) R.color.Theme else R.color.GreyF3F3F3)
                requireView().findViewById<TextView>(R.id.tv_identifiers).setTextColor(ContextCompat.getColor(context!!, if (position == 1) R.color.white else R.color.Grey))
            }
        })
    }

    override fun onDestroy() {
        logEvent("Leaderboard_Return")
        super.onDestroy()
    }

}
