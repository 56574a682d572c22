/*
 * Renders an Article as a large card whose title is grey once the article has been read. A click
 * opens the article, records it as read in ArticleDAO, and then asks the owning adapter to redraw
 * that row. The redraw makes bind query ArticleDAO again, so the grey title appears at once.
 */
package com.prinonix.kungfufinance.ui.main.adapter

import android.content.Context
import android.databinding.DataBindingUtil
import android.support.v4.content.ContextCompat
import android.view.LayoutInflater
import android.view.ViewGroup
import com.prinonix.kungfufinance.R
import com.prinonix.kungfufinance.bean.Article
import com.prinonix.kungfufinance.database.ArticleDAO
import com.prinonix.kungfufinance.databinding.IndexArticleBigItemBinding
import com.welnetro.component.binder.DataBoundViewBinder
import com.welnetro.router.Router

class LargeArticleViewBinder(private val context: Context) : DataBoundViewBinder<Article, IndexArticleBigItemBinding>() {

    override fun createDataBinding(inflater: LayoutInflater, parent: ViewGroup): IndexArticleBigItemBinding? =
            DataBindingUtil.inflate<IndexArticleBigItemBinding>(inflater, R.layout.index_article_big_item, parent, false).also {
                // The item is asserted non-null, so the binding must already be bound when the
                // card is clicked.
                it.root.setOnClickListener { view ->
                    Router.article(it.item!!.item)
                    ArticleDAO.insertReadArticle(it.item!!.item)
                    // The read record must be inserted before this refresh, or bind would still
                    // see the article as unread.
                    adapter.notifyItemChanged(adapter.items.indexOf(it.item))
                }
            }

    override fun bind(binding: IndexArticleBigItemBinding, item: Article) {
        binding.item = item
        // Read state is looked up on every bind rather than stored on the Article.
        val exist = ArticleDAO.isExist(item.item)
        binding.title.setTextColor(ContextCompat.getColor(context, if (exist) R.color.color_666666 else R.color.black))
    }
}
