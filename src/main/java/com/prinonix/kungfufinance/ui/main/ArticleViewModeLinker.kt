/*
 * Picks the view for an article: binder 0 when its view mode is exactly "L", binder 1 for any
 * other value.
 */
package com.prinonix.kungfufinance.ui.main

import com.prinonix.kungfufinance.bean.Article

import me.drakeet.multitype.Linker

internal object ArticleViewModeLinker : Linker<Article> {

    override fun index(article: Article) = if (article.viewMode != "L") 1 else 0
}
