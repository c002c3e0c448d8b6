/*
 * A screen whose navigation host loads the privacy graph with a start bundle built from one intent
 * extra; that extra decides whether the delete-account entry shows. Callers go through start,
 * which sets the extra and adds a new-task flag when the context is not an activity.
 */
package com.zaldanor.android.picturexx.agreement

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.zaldanor.android.picturexx.agreement.databinding.ActivityPrivacyAgreementBinding
import com.zaldanor.android.picturexx.agreement.fragment.PrivacyAgreementFragment
import com.zaldanor.base.activity.BaseActivity

/**
 * Hosts the privacy policy (start destination) and data management through a navigation host.
 */
class PrivacyAgreementActivity : BaseActivity<ActivityPrivacyAgreementBinding>() {

    override fun getLayoutResId() = R.layout.activity_privacy_agreement

    override fun doCreateView(savedInstanceState: Bundle?) {
        // An intent without the extra shows the entry, because the default is true.
        val showDeleteAccountEntry = intent.getBooleanExtra(EXTRA_SHOW_DELETE_ACCOUNT_ENTRY, true)
        // setGraph with arguments passes the bundle to the start destination.
        navController().setGraph(
            R.xml.nav_privacy_agreement,
            PrivacyAgreementFragment.getPrivacyAgreementBundle(showDeleteAccountEntry)
        )
    }

    override fun onSupportNavigateUp(): Boolean = navController().navigateUp()

    private fun navController() =
        (supportFragmentManager.findFragmentById(R.id.privacy_nav_host_fragment) as NavHostFragment).navController

    companion object {
        private const val EXTRA_SHOW_DELETE_ACCOUNT_ENTRY = "extra_show_delete_account_entry"

        fun start(context: Context, showDeleteAccountEntry: Boolean) {
            val intent = Intent(context, PrivacyAgreementActivity::class.java)
                .putExtra(EXTRA_SHOW_DELETE_ACCOUNT_ENTRY, showDeleteAccountEntry)
            // Starting an activity from a context that is not an activity needs
            // FLAG_ACTIVITY_NEW_TASK, or startActivity can throw.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
