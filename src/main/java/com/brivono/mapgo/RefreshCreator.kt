/*
 * Supplies refresh headers and footers that are each a bare ProgressBar, wrapped so a refresh
 * layout can treat a plain view as its header or footer.
 */
package com.brivono.mapgo

import android.content.Context
import android.widget.ProgressBar
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator
import com.scwang.smart.refresh.layout.wrapper.RefreshFooterWrapper
import com.scwang.smart.refresh.layout.wrapper.RefreshHeaderWrapper

/** The refresh header and footer every refresh layout gets: a spinning progress indicator. */
class RefreshCreator(private val context: Context) : DefaultRefreshHeaderCreator, DefaultRefreshFooterCreator {
    /**
     * Each call builds a new ProgressBar from the context passed in here, not from the
     * constructor's context.
     */
    override fun createRefreshHeader(context: Context, layout: RefreshLayout): RefreshHeader =
        RefreshHeaderWrapper(ProgressBar(context))

    /**
     * Built the same way as the header, with its own new ProgressBar per call.
     */
    override fun createRefreshFooter(context: Context, layout: RefreshLayout): RefreshFooter =
        RefreshFooterWrapper(ProgressBar(context))
}
