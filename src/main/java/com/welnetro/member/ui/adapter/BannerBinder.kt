/*
 * Binds one Banner to a row: bind stores the item and loads its image through Picasso with rounded
 * corners, and the click listener set once at creation opens the bound item's url via UrlHandler.
 */
package com.welnetro.member.ui.adapter

import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import com.welnetro.component.binder.DataBoundViewBinder
import com.welnetro.component.transform.RoundedCornersTransformation
import com.welnetro.core.scheme.UrlHandler
import com.welnetro.core.utils.Util
import com.welnetro.member.R
import com.welnetro.member.databinding.MemberBannerItemBinding
import com.welnetro.member.model.Banner
import com.squareup.picasso.Picasso

class BannerBinder : DataBoundViewBinder<Banner, MemberBannerItemBinding>() {
    /**
     * One 4dp rounded-corner transformation, reused for every bind.
     */
    private val transformation = RoundedCornersTransformation(Util.getInstance().dpToPx(4f), 0)
    override fun createDataBinding(inflater: LayoutInflater, parent: ViewGroup): MemberBannerItemBinding {
        val binding = DataBindingUtil.inflate<MemberBannerItemBinding>(inflater, R.layout.member_banner_item, parent, false)
        // Reads binding.item at click time, so it follows whatever bind last stored rather than
        // the item present at creation.
        binding.image.setOnClickListener { UrlHandler.handle(binding.item!!.url) }
        return binding
    }

    override fun bind(binding: MemberBannerItemBinding, item: Banner) {
        binding.item = item
        Picasso.get().load(item.banner).transform(transformation).into(binding.image)
    }
}
