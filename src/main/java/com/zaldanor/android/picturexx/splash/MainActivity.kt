/*
 * Runs the main screen: four tab fragments sit in a non-swipeable view pager that the bottom menu
 * bar drives. A menu tap logs an analytics event and switches pages, except the capture tab, which
 * posts a request to open the core activity. On create it starts the uploader, wires the pager and
 * registers for events. It then either shows the forced-update dialog and stops, or opens the
 * billing page for non-VIP users at most twice a day, or otherwise opens the core activity. A
 * language change relaunches the activity with a flag that skips the core activity request and
 * keeps the uploader running.
 */
package com.zaldanor.android.picturexx.splash

import android.content.Intent
import android.os.Bundle
import android.text.format.DateUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.zaldanor.android.core.utils.data.PersistData
import com.zaldanor.android.picturexx.splash.databinding.ActivityMainBinding
import com.zaldanor.android.picturexx.splash.dialog.ForceUpdateDialog
import com.zaldanor.android.picturexx.splash.dialog.NotificationSettingDialog
import com.zaldanor.android.picturexx.splash.tabs.CommunityFragment
import com.zaldanor.android.picturexx.splash.tabs.HomeFragment
import com.zaldanor.android.picturexx.splash.tabs.MeFragment
import com.zaldanor.android.picturexx.splash.tabs.WallpaperTabFragment
import com.zaldanor.android.picturexx.splash.widget.CommonMenuBar
import com.zaldanor.android.s3uploader.s3.AwsFileUploader
import com.zaldanor.base.activity.BaseActivity
import com.zaldanor.base.config.RequestCode
import com.zaldanor.base.routers.OpenBillingActivityRequest
import com.zaldanor.base.routers.OpenCoreActivityRequest
import com.zaldanor.base.utils.BillingActivityUtils
import com.zaldanor.base.utils.SystemUtil
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.data.events.ChangeLanguageEvent
import com.zaldanor.data.events.IdentifyItemEvent
import com.zaldanor.data.events.OpenCoreActivityEvent
import com.zaldanor.utils.stability.LogUtils
import com.zaldanor.utils.ui.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.system.exitProcess

class MainActivity: BaseActivity<ActivityMainBinding>(), CommonMenuBar.OnClickView {

    override fun getLayoutResId(): Int {
        return R.layout.activity_main
    }

    /**
     * The four tab fragments in pager order; their indices 0 to 3 are the same indices that
     * onMenuClick, switchFragment and onIdentifyItemEvent pass around.
     */
    private lateinit var fragmentList: List<Fragment>

    /**
     * Page the pager shows now; switchFragment skips setCurrentItem when the target equals it, and
     * onBackPressed reads it to choose between exiting and returning to page 0.
     */
    private var currentFragmentIndex = 0

    /**
     * Time in milliseconds of the last back press that showed the exit toast; starting at 0 makes
     * the first press always fall outside the two-second window.
     */
    private var firstClickBackTs = 0L

    private var isRelaunching = false

    override fun doCreateView(savedInstanceState: Bundle?) {
        AwsFileUploader.init()
        selectMenu(0)

        binding.menuBar.setOnClickView(this)
        initViewPager()

        registerEventBus()

        // Only a true forceUpdate stops here after showing the dialog; false, or null when the
        // config is missing, falls through.
        if (checkUpdate() == true) return

        val isLanguageChanged = intent.getBooleanExtra(EXTRA_LANGUAGE_CHANGED, false)
        // checkToBillingPage runs first, even on a language relaunch, and may post the billing
        // request itself; the core activity opens only when it did not and this is not a relaunch.
        if (!checkToBillingPage() && !isLanguageChanged) {
            OpenCoreActivityRequest().post()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeLanguageEvent(event: ChangeLanguageEvent) {
        // Reusing the current intent keeps every original extra, and the added flag makes the new
        // instance skip the core activity request.
        val intent = this.intent
        intent.putExtra(EXTRA_LANGUAGE_CHANGED, true)
        isRelaunching = true
        finish()
        startActivity(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // A language relaunch leaves the uploader running for the new instance, which calls init
        // again in doCreateView.
        if (!isRelaunching) {
            AwsFileUploader.stop()
        }
    }

    override fun onBackPressed() {
        if (currentFragmentIndex == 0) {
            val current = System.currentTimeMillis()
            // Example: a press at 10000 ms stores 10000; a press at 11500 is 1500 ms later, within
            // 2000, so the process exits; a press at 12500 instead shows the toast again and
            // restarts the window.
            if (current - firstClickBackTs <= 2000) {
                finish()
                exitProcess(0)
            } else {
                ToastUtils.showShort(R.string.text_continue_tap_to_close_app)
                firstClickBackTs = current
            }
        } else {
            switchFragment(0)
        }
    }

    override fun onMenuClick(menu: Int) {
        // Any value other than 0 to 3 is logged as the capture tab.
        val eventName = when (menu) {
            0 -> "Home_TabHome"
            1 -> "Home_TabExplore"
            2 -> "Home_TabWallpaper"
            3 -> "Home_TabMe"
            else -> "Home_TabCapture"
        }
        logEvent(eventName)

        // The capture tab opens the core activity instead of a page
        if (menu == CommonMenuBar.MENU_CAMERA) {
            OpenCoreActivityRequest().post()
            return
        }

        switchFragment(menu)
    }

    private fun switchFragment(index: Int) {
        // The pager moves without animation and only on a real change, but the menu highlight is
        // refreshed either way.
        if (index != currentFragmentIndex) {
            binding.viewPager.setCurrentItem(index, false)
            currentFragmentIndex = index
        }
        selectMenu(index)
    }

    private fun selectMenu(index: Int) {
        binding.menuBar.showMenu(index)
    }

    private fun initViewPager() {
        binding.viewPager.setNoScroll(true)
        fragmentList = listOf(HomeFragment(), CommunityFragment(), WallpaperTabFragment(), MeFragment())
        // getItem hands out the prebuilt instances from fragmentList, and this behavior lets only
        // the visible page reach the resumed state.
        binding.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int): Fragment = fragmentList[position]
            override fun getCount(): Int = fragmentList.size
        }
        // With four pages, a limit of 3 keeps every tab alive once created, so switching never
        // recreates one.
        binding.viewPager.offscreenPageLimit = 3
    }

    /**
     * Returns the forceUpdate flag, or null when the client config or its update section is
     * missing; the dialog opens only for true.
     */
    private fun checkUpdate(): Boolean? {
        val forceUpdate = AppViewModel.getInstance().clientConfig?.autoUpdate?.forceUpdate
        LogUtils.d(TAG, "forceUpdate: $forceUpdate")
        forceUpdate?.let {
            if (it) {
                ForceUpdateDialog().setForced(it).show(supportFragmentManager, "force_update_dialog")
            }
        }
        return forceUpdate
    }

    // Opens the billing page for non-VIP users at most twice a day
    private fun checkToBillingPage(): Boolean {
        if (!AppViewModel.isVip()) {
            val latestBillingOpeningTime = BillingActivityUtils.getLastBillingOpeningTime()
            var billingOpenedTimesToday = BillingActivityUtils.getBillingOpenedTimesToday()
            // Example: if the last opening was yesterday, the count resets to 0, this launch
            // stores 1 and opens with first_launch_today; a second launch today stores 2; a third
            // sees 2 and returns false.
            if (DateUtils.isToday(latestBillingOpeningTime)) {
                if (billingOpenedTimesToday >= 2) {
                    return false
                }
            } else {
                billingOpenedTimesToday = 0
                BillingActivityUtils.setBillingOpenedTimesToday(0)
            }
            BillingActivityUtils.setLatestBillingOpeningTime(System.currentTimeMillis())
            BillingActivityUtils.setBillingOpenedTimesToday(++billingOpenedTimesToday)
            // Reads back the count just stored; any value other than 1 or 2 falls back to
            // first_launch_today.
            val openFrom = when (BillingActivityUtils.getBillingOpenedTimesToday()) {
                1 -> "first_launch_today"
                2 -> "second_launch_today"
                else -> "first_launch_today"
            }
            // Returning true tells doCreateView not to post the core activity request.
            OpenBillingActivityRequest(openFrom, "TurningPage_A", RequestCode.REQUEST_BILLING).post()
            return true
        }
        return false
    }

    private fun checkNotificationEnable() {
        val currentTime = System.currentTimeMillis()
        val lastShownTime = PersistData.get("key_last_shown_enable_notification_dialog", 0L) as Long
        // Ask again at most once a week
        if (currentTime - lastShownTime > 604800000 && !SystemUtil.isNotificationEnabled()) {
            // Waits 300 ms off the main thread, then records the show time and shows the dialog on
            // the main thread, where fragment transactions must run.
            GlobalScope.launch {
                delay(300)
                withContext(Dispatchers.Main) {
                    PersistData.set("key_last_shown_enable_notification_dialog", System.currentTimeMillis())
                    NotificationSettingDialog().show(supportFragmentManager, "notification_setting_dialog")
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIdentifyItemEvent(identifyItemEvent: IdentifyItemEvent) {
        // Index 3 is MeFragment in fragmentList.
        switchFragment(3)
    }

    /**
     * Without a threadMode, EventBus runs this handler on the posting thread.
     */
    @Subscribe
    fun onOpenCoreActivityEvent(event: OpenCoreActivityEvent) {
        OpenCoreActivityRequest().post()
    }

    companion object {
        private const val EXTRA_LANGUAGE_CHANGED = "extra_language_changed"
        private const val TAG = "MainActivity"
    }
}
