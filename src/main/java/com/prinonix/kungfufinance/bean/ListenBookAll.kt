/*
 * Gson-decoded payload bundling a titled book list, the following book lists, titled tags and
 * books; every part may be null.
 */
package com.prinonix.kungfufinance.bean

import com.google.gson.annotations.SerializedName
import com.welnetro.core.model.ModuleTitle

data class ListenBookAll(@SerializedName("book_list") val bookList: ModuleTitle<BookList>?,
                         @SerializedName("next_book_list") val nextBookList: List<BookList>?,
                         val tag: ModuleTitle<Tag>?, val items: List<Book>?)
