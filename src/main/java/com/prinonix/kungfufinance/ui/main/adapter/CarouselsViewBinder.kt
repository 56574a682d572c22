/*
 * Shows a list of carousel entries as an auto-playing image banner. createDataBinding runs once
 * for each inflated row and sets up the banner's indicator, image loader and click handling. bind
 * can run many times on that row: each call swaps in a new CarouselList and restarts the banner.
 * The click handler reads the item from the binding when the tap happens, so it always acts on the
 * list bound last, not on the list present at creation.
 */
package com.prinonix.kungfufinance.ui.main.adapter

import android.content.Context
import android.databinding.DataBindingUtil
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup

import com.prinonix.kungfufinance.R
import com.prinonix.kungfufinance.bean.CarouselList
import com.prinonix.kungfufinance.common.PicassoImageLoader
import com.prinonix.kungfufinance.databinding.IndexBannerItemBinding
import com.prinonix.kungfufinance.ui.home.HomeActivity
import com.welnetro.component.binder.DataBoundViewBinder
import com.welnetro.core.helper.StatisticsHelper
import com.welnetro.core.scheme.UrlHandler
import com.welnetro.core.utils.Util
import com.welnetro.money.shares.UPInit
import com.umeng.analytics.MobclickAgent

class CarouselsViewBinder(private val context: Context) : DataBoundViewBinder<CarouselList, IndexBannerItemBinding>() {

    override fun createDataBinding(inflater: LayoutInflater, parent: ViewGroup): IndexBannerItemBinding {
        val dataBinding = DataBindingUtil.inflate<IndexBannerItemBinding>(inflater, R.layout.index_banner_item, parent, false)
        dataBinding.banner
                .setIndicatorGravity(6)
                .setImageLoader(PicassoImageLoader())
                .setOnBannerListener { position ->
                    MobclickAgent.onEvent(context, "banner_click")
                    // A tap before any item is bound does nothing. The banner position indexes
                    // directly into the bound list, so the images and the list must stay in step.
                    dataBinding.item?.let {
                        // Some banner targets open in-app screens; the rest go through the URL handler
                        when (it.list!![position].url) {
                            "money_root" -> {
                                (context as HomeActivity).setCurrentItem(3)
                            }
                            "up_wxgpc" -> {
                                // The "money_root" branch casts the context to HomeActivity, so
                                // this binder must be built with that activity whenever such an
                                // entry can appear.
                                UPInit.startUPNews(context)
                            }
                            else -> {
                                // URL entries with no text are skipped here, but the click
                                // statistic below is still recorded for them.
                                if (!TextUtils.isEmpty(it.list!![position].url)) UrlHandler.handle(it.list!![position].url)
                            }
                        }
                        // Every tap that reaches this point is logged with the entry's URL and the
                        // current channel, whichever branch handled it.
                        StatisticsHelper.channelClickNumber("banner", it.list!![position].url, "", "", Util.getInstance().channel)
                    }
                }
        return dataBinding
    }

    /**
     * Setting the item first keeps the click handler's list in line with the images passed to the
     * banner.
     */
    override fun bind(binding: IndexBannerItemBinding, item: CarouselList) {
        binding.item = item
        binding.banner.setImages(item.list)
        binding.banner.start()
    }
}
