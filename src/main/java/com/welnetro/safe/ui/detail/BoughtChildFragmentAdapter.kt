/*
 * Renders each Introduce as a row whose web view shows the item's image in a small HTML page, and
 * sends the item's url to UrlHandler when the row is tapped. Both diff callbacks compare only
 * image references.
 */
package com.welnetro.safe.ui.detail

import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import com.welnetro.core.base.DataBoundListAdapter
import com.welnetro.core.scheme.UrlHandler
import com.welnetro.safe.R
import com.welnetro.safe.databinding.SafeIntroduceItemBinding
import com.welnetro.safe.model.Introduce

class BoughtChildFragmentAdapter : DataBoundListAdapter<Introduce, SafeIntroduceItemBinding>() {
    override fun createBinding(parent: ViewGroup?): SafeIntroduceItemBinding {
        val binding: SafeIntroduceItemBinding = DataBindingUtil
                .inflate(LayoutInflater.from(parent!!.context), R.layout.safe_introduce_item, parent, false)
        // The listener is set once per binding and reads binding.item at tap time, so a reused row
        // opens the url of its latest bound item.
        binding.root.setOnClickListener {
            UrlHandler.handle(binding.item!!.url)
        }
        return binding
    }

    override fun bind(binding: SafeIntroduceItemBinding, item: Introduce) {
        // Passing null as the base URL and history URL loads the markup as is.
        binding.web.loadDataWithBaseURL(null, getHtml(item.image), "text/html", "utf-8", null)
        binding.item = item
    }

    // Items are matched by the identity of their image string
    override fun areItemsTheSame(oldItem: Introduce?, newItem: Introduce?): Boolean = oldItem!!.image === newItem!!.image
    /**
     * This uses the same reference check as areItemsTheSame, so only the image field counts;
     * either null argument throws.
     */
    override fun areContentsTheSame(oldItem: Introduce?, newItem: Introduce?): Boolean = oldItem!!.image === newItem!!.image
    /**
     * For example, image "a.png" gives <img width=100% src="a.png">, which scales the image to the
     * web view's width.
     */
    private fun getHtml(image: String): String = "<html><head></head><body><img width=100% src=\"" + image + "\"></body></html>"
}
