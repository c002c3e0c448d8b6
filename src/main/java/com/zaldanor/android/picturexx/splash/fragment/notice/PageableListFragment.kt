/*
 * Base for fragments that show a paged list in fragment_list, with a RecyclerView (rv) and a
 * SwipeRefreshLayout (srl). Subclasses supply the paging call type T, the item type E, the view
 * model and the adapter. After the parent's view setup, it installs a vertical staggered grid
 * whose span count comes from columns.
 */
package com.zaldanor.android.picturexx.splash.fragment.notice

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zaldanor.android.core.definition.APIBase
import com.zaldanor.android.core.definition.APIDefinition
import com.zaldanor.android.picturexx.splash.R
import com.zaldanor.android.picturexx.splash.databinding.FragmentListBinding
import com.zaldanor.android.picturexx.splash.fragment.gallery.BasePageableFragment

abstract class PageableListFragment<T, E> : BasePageableFragment<T, E, FragmentListBinding>() where T: APIBase, T: APIDefinition {

    /**
     * Read only when the view is created, so it must be set before doCreateView runs; later
     * changes don't reach the layout manager already installed. The default of 1 gives a single
     * column.
     */
    var columns = 1

    override fun getLayoutResId(): Int = R.layout.fragment_list

    override fun doCreateView(savedInstanceState: Bundle?) {
        super.doCreateView(savedInstanceState)
        initView()
    }

    override fun getRecyclerView(): RecyclerView = requireView().findViewById<RecyclerView>(R.id.rv)

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout? = requireView().findViewById<SwipeRefreshLayout>(R.id.srl)

    private fun initView() {
        requireView().findViewById<RecyclerView>(R.id.rv).layoutManager = StaggeredGridLayoutManager(columns, StaggeredGridLayoutManager.VERTICAL)
    }

}
