/*
 * Activity that shows one fragment in R.id.fragment_container, chosen from the launching intent.
 * When the intent action is ACTION_OPEN_FRAGMENT, doCreateView reads the fragment class and the
 * argument bundle under the companion's extra keys. It then creates the fragment and puts it in
 * the container. Key and back events go to the shown fragment when it implements FragmentKeyDown
 * or BackEventResolver.
 */
package com.zaldanor.base.activity

import android.os.Bundle
import android.view.KeyEvent
import androidx.fragment.app.Fragment
import com.zaldanor.base.R
import com.zaldanor.base.databinding.ActivityContainerBinding
import com.zaldanor.base.fragment.FragmentHelper
import com.zaldanor.base.listener.BackEventResolver
import com.just.agentweb.FragmentKeyDown

open class ContainerActivity : CommonActivity<ActivityContainerBinding>() {
    override fun getLayoutResId(): Int {
        return R.layout.activity_container
    }

    override fun doCreateView(savedInstanceState: Bundle?) {
        // Check if we're being told to open a certain fragment
        val intent = intent
        if (ACTION_OPEN_FRAGMENT == intent.action) {
            // A missing class extra makes this cast fail. newInstance needs a public no-argument
            // constructor, and if it throws one of the caught exceptions the container stays
            // empty.
            val clz = intent.getSerializableExtra(ACTION_OPEN_FRAGMENT_EXTRA_CLASS) as Class<Fragment>
            val args = intent.getBundleExtra(ACTION_OPEN_FRAGMENT_EXTRA_BUNDLE)
            val f: Fragment
            try {
                f = clz.newInstance()
                f.arguments = args
                toFragment(f)
            } catch (e: InstantiationException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            }

        }
    }

    private fun toFragment(fragment: Fragment?) {
        if (fragment != null) {
            FragmentHelper.replace(this, fragment, R.id.fragment_container, false)
        }
    }

    protected fun toFragmentWithAnimation(fragment: Fragment?) {
        val ft = supportFragmentManager.beginTransaction()
        // Adding to the back stack lets back undo the replace, and the second pair of animations
        // plays on that pop.
        ft.addToBackStack(null)
        ft.setCustomAnimations(
            android.R.anim.slide_in_left,
            android.R.anim.slide_out_right,
            android.R.anim.slide_in_left,
            android.R.anim.slide_out_right
        )
            .replace(R.id.fragment_container, fragment!!)
            .commit()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        val currentFragment = getCurrentFragment(R.id.fragment_container)
        if (currentFragment is FragmentKeyDown) {
            // The fragment consumes the key only when it returns true. Otherwise the normal
            // activity handling runs.
            return if ((currentFragment as FragmentKeyDown).onFragmentKeyDown(keyCode, event)) {
                true
            } else super.onKeyDown(keyCode, event)
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onBackPressed() {
        val currentFragment = getCurrentFragment(R.id.fragment_container)
        // Such a fragment takes over back completely. The activity's default back, such as
        // finishing, runs only if the fragment triggers it, for example through
        // superOnBackPressed.
        if (currentFragment is BackEventResolver) {
            (currentFragment as BackEventResolver).resolveBackEvent()
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        const val ACTION_OPEN_FRAGMENT = "__action_open_fragment"
        const val ACTION_OPEN_FRAGMENT_EXTRA_CLASS = "__action_open_fragment_extra_class"
        const val ACTION_OPEN_FRAGMENT_EXTRA_BUNDLE = "__action_open_fragment_extra_bundle"

        fun <T : Fragment> open(withClz: Class<T>): FragmentHelper.Builder<T> {
            return FragmentHelper.Builder(withClz)
        }
    }
}
