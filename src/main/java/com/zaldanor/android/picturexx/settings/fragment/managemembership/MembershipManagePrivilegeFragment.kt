/*
 * Shows a page where the member either keeps their plan or begins ending it. Opening the view logs
 * a page event, then sets up the toolbar and the two buttons. Keeping the plan or pressing back
 * finishes the hosting activity, while ending the plan navigates on to the email input step.
 */
package com.zaldanor.android.picturexx.settings.fragment.managemembership

import android.os.Bundle
import com.zaldanor.android.core.ext.navigate
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.settings.R
import com.zaldanor.android.picturexx.settings.databinding.FragmentMembershipManagePrivilegePageBinding
import com.zaldanor.base.fragment.BaseFragment
import com.zaldanor.utils.app.ResUtils

class MembershipManagePrivilegeFragment :
    BaseFragment<FragmentMembershipManagePrivilegePageBinding>() {

    override fun getLayoutResId(): Int {
        return R.layout.fragment_membership_manage_privilege_page
    }

    override fun doCreateView(savedInstanceState: Bundle?) {
        logEvent("Membership_Manage_Privilege")
        initToolbar()
        initView()
        initListener()
    }

    private fun initToolbar() {
        binding.naviBar.toolbar.apply {
            title = ResUtils.getString(R.string.vip_customer_service_title)
            setNavigationIcon(R.drawable.arrow_back_black)
            setNavigationOnClickListener {
                // Back closes the whole activity instead of popping to an earlier destination.
                activity?.finish()
            }
        }
    }

    private fun initView() {

    }

    private fun initListener() {
        binding.tvKeepPlanBtn.setSingleClickListener {
            logEvent("Membership_Manage_Keep_My_Plan")
            activity?.finish()
        }
        binding.tvEndPlanBtn.setSingleClickListener {
            logEvent("Membership_Manage_End_My_Plan")
            // Moves through the navigation graph to the email input destination.
            navigate(R.id.action_membership_manage_privilege_to_email_input)
        }
    }

    // Events logged on this page are not forwarded
    override fun logEvent(event: String, bundle: Bundle?) {
    }
}
