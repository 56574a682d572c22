/*
 * Carries one list of books for a single binder row.
 */
package com.prinonix.kungfufinance.ui.channel.index.adapter

import com.prinonix.kungfufinance.bean.Book

class ListenBooks(val items : List<Book>)
