/*
 * Hosts a web page inside a fragment: `doCreateView` reads the URL and title from the arguments,
 * sets up the toolbar, then builds an `AgentWeb` instance that loads the URL. The toolbar title,
 * back button and menu all act on that shared `url` and `mAgentWeb`. `mWebChromeClient` writes the
 * page title into the toolbar, and the lifecycle and key callbacks hand their events on to
 * `mAgentWeb`.
 */
package com.zaldanor.base.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.PopupMenu

import androidx.appcompat.widget.Toolbar

import com.zaldanor.base.R
import com.zaldanor.base.databinding.FragmentCommonWebBinding
import com.zaldanor.base.utils.StringUtil
import com.zaldanor.base.widget.FixedWebView
import com.zaldanor.utils.app.IntentUtils
import com.zaldanor.utils.app.ResUtils
import com.zaldanor.utils.stability.LogUtils
import com.just.agentweb.AgentWeb
import com.just.agentweb.FragmentKeyDown

class WebViewFragment : CommonFragment<FragmentCommonWebBinding>(), FragmentKeyDown {

    companion object {
        /**
         * Argument keys read in `doCreateView`; a missing value becomes an empty string.
         */
        const val EXTRA_KEY_URL = "__extra_key_url"
        const val EXTRA_KEY_TITLE = "__extra_key_title"
    }

    private var mAgentWeb: AgentWeb? = null
    private var mPopupMenu: PopupMenu? = null
    private var url = ""
    private var title = ""

    override fun getLayoutResId(): Int = R.layout.fragment_common_web

    override fun doCreateView(savedInstanceState: Bundle?) {
        arguments?.let {
            url = it.getString(EXTRA_KEY_URL) ?: ""
            title = it.getString(EXTRA_KEY_TITLE) ?: ""
        }

        // An empty title here is later replaced by the page title in `onReceivedTitle`.
        binding.ntb.setTitle(title)

        binding.ntb.setNavigationIcon(R.drawable.arrow_back_black)
        binding.ntb.setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Steps back through the page history first and leaves the activity only when
                // `back()` returns false; before `mAgentWeb` exists the click does nothing.
                mAgentWeb?.let {
                    if (!it.back()) {
                        activity?.onBackPressed()
                    }
                }
            }
        })
        binding.ntb.inflateMenu(R.menu.web)
        binding.ntb.setOnMenuItemClickListener(object : Toolbar.OnMenuItemClickListener {
            override fun onMenuItemClick(item: MenuItem): Boolean {
                // Every menu click is consumed by returning true, including items other than open
                // and copy.
                if (item.itemId == R.id.item_open) {
                    val openWebIntent = IntentUtils.getOpenWebIntent(url)
                    activity?.startActivity(openWebIntent)
                } else if (item.itemId == R.id.item_copy) {
                    context?.let {
                        StringUtil.copyToClipBoard(it, url)
                    }
                }
                return true
            }
        })

        // Built after the toolbar so its listeners already point at the same `url`; the web view
        // fills `llContainer` and the URL loads at once, even when it is empty.
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(binding.llContainer, LinearLayout.LayoutParams(-1, -1))
            .setIndicatorColorWithHeight(ResUtils.getColor(R.color.Theme), 2)
            .setWebChromeClient(mWebChromeClient)
            .setWebView(FixedWebView(activity))
            .createAgentWeb()
            .ready()
            .go(url)
    }

    /**
     * A property initializer runs in the constructor, so this client is already set when
     * `doCreateView` passes it to `AgentWeb`.
     */
    private val mWebChromeClient: WebChromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            LogUtils.d("onProgressChanged:" + newProgress + "  view:")
        }

        override fun onReceivedTitle(view: WebView, title: String) {
            // A title passed in the arguments takes precedence over the page title
            if (!TextUtils.isEmpty(this@WebViewFragment.title)) return
            var title = title
            if (!TextUtils.isEmpty(title)) {
                // A 25-character title keeps its first 20 characters plus "...", giving 23; titles
                // of 20 characters or fewer are shown unchanged.
                if (title.length > 20) {
                    title = title.substring(0, 20)
                    title = "$title..."
                }
            }
            binding.ntb.setTitle(title)
        }
    }

    override fun onDestroyView() {
        // Each lifecycle callback reaches the web view before the fragment's own `super` handling.
        mAgentWeb?.webLifeCycle?.onDestroy()
        super.onDestroyView()
    }

    override fun onResume() {
        mAgentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }

    override fun onPause() {
        mAgentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onFragmentKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Returns false while `mAgentWeb` is null, so the host handles the key instead.
        return mAgentWeb?.handleKeyEvent(keyCode, event) ?: false
    }
}
