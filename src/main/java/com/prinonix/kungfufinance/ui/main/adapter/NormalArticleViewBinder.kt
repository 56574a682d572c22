/*
 * Renders an Article as a standard row with a thumbnail and a title that turns grey once the
 * article is read. A click opens the article, stores it as read through ArticleDAO, and then
 * notifies the adapter so bind runs again and picks up the new read state. bind sets the item,
 * chooses the title color from ArticleDAO, and loads the picture with Picasso.
 */
package com.prinonix.kungfufinance.ui.main.adapter

import android.content.Context
import android.databinding.DataBindingUtil
import android.graphics.Bitmap
import android.support.v4.content.ContextCompat
import android.view.LayoutInflater
import android.view.ViewGroup
import com.prinonix.kungfufinance.R
import com.prinonix.kungfufinance.bean.Article
import com.prinonix.kungfufinance.database.ArticleDAO
import com.prinonix.kungfufinance.databinding.IndexArticleItemNewBinding
import com.welnetro.component.binder.DataBoundViewBinder
import com.welnetro.router.Router
import com.squareup.picasso.Picasso

class NormalArticleViewBinder(private val context: Context) : DataBoundViewBinder<Article, IndexArticleItemNewBinding>() {

    override fun createDataBinding(inflater: LayoutInflater, parent: ViewGroup): IndexArticleItemNewBinding? =
            DataBindingUtil.inflate<IndexArticleItemNewBinding>(inflater, R.layout.index_article_item_new, parent, false).also {
                // The bound item is asserted non-null, so a click on a row that was never bound
                // would throw.
                it.root.setOnClickListener {
                    view ->
                    Router.article(it.item!!.item)
                    ArticleDAO.insertReadArticle(it.item!!.item)
                    // The read record is inserted first so that the rebind triggered here sees the
                    // article as read.
                    adapter.notifyItemChanged(adapter.items.indexOf(it.item!!))
                }
            }

    override fun bind(binding: IndexArticleItemNewBinding, item: Article) {
        binding.item = item
        val exist = ArticleDAO.isExist(item.item)
        // A read article gets the grey 666666 color; an unread one stays black.
        binding.title.setTextColor(ContextCompat.getColor(context, if (exist) R.color.color_666666 else R.color.black))
        // The picture is decoded as RGB_565, without an alpha channel, then resized to 130 by 130
        // pixels and center-cropped. The placeholder shows until loading finishes.
        Picasso.get().load(item.picture).config(Bitmap.Config.RGB_565).centerCrop()
                .resize(130, 130)
                .placeholder(R.drawable.image_default_3_2)
                .into(binding.image)
    }
}
