/*
 * Shows one scrolling list of listening books, built from a JSON string passed in through
 * newInstance, then pages in more books from Api.listenBookMore. onViewCreated sets up the toolbar
 * and registers a binder for each item type. Only then does it parse the arguments and fill the
 * shared items list in a fixed order: the featured book list with its swap button, the tag header
 * and tag row, the first books, and a trailing LoadMore item. refreshTag and loadMore both depend
 * on that LoadMore item staying last, and they insert or remove books just before it. The LoadMore
 * object also holds the paging, busy and has-more state that both requests share.
 */
package com.prinonix.kungfufinance.ui.book.listen

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.prinonix.kungfufinance.Api
import com.prinonix.kungfufinance.R
import com.prinonix.kungfufinance.bean.Book
import com.prinonix.kungfufinance.bean.BookList
import com.prinonix.kungfufinance.bean.BookTags
import com.prinonix.kungfufinance.bean.ListenBookAll
import com.prinonix.kungfufinance.bean.Tag
import com.prinonix.kungfufinance.ui.adapter.Exchange
import com.prinonix.kungfufinance.ui.adapter.ExchangeBinder
import com.prinonix.kungfufinance.ui.book.BookListListActivity
import com.prinonix.kungfufinance.ui.book.BookListViewBinder
import com.prinonix.kungfufinance.ui.book.BookViewBinder
import com.google.gson.reflect.TypeToken
import com.welnetro.component.MultiTypeAdapter
import com.welnetro.component.MultiTypeItems
import com.welnetro.component.binder.ModuleTitleBinder
import com.welnetro.component.binder.loadmore.LoadMoreViewBinder
import com.welnetro.core.api.Callback
import com.welnetro.core.api.LoadMoreScrollListener
import com.welnetro.core.api.OnItemClickListener
import com.welnetro.core.base.CoreFragment
import com.welnetro.core.model.LoadMore
import com.welnetro.core.model.LoadMoreData
import com.welnetro.core.model.ModuleTitle
import com.welnetro.core.network.FailureListener
import com.welnetro.core.network.ResponseListener
import com.welnetro.core.utils.JsonUtil
import com.welnetro.core.utils.ToastUtils
import com.welnetro.router.Router
import org.json.JSONObject

class ListenBookFragment : CoreFragment() {

    /**
     * Starts as the tag flagged selected in the arguments and may stay null; it is replaced only
     * after a tag request succeeds.
     */
    private var currentTag: Tag? = null
    /**
     * Index of the nextBookList entry now on screen; the swap button advances it modulo the list
     * size.
     */
    private var currentBookListIndex = 0
    private val items = MultiTypeItems()
    private val adapter = MultiTypeAdapter(items)
    private lateinit var listenBookAll: ListenBookAll
    /**
     * Shared by the first fill, the tag refresh and paging, and kept as the last element of items.
     */
    private var loadMore = LoadMore()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.listen_book_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).setSupportActionBar(this.view!!.findViewById<Toolbar>(R.id.toolbar))
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // The binders and the RecyclerView adapter must be in place before load fills items and
        // calls notifyDataSetChanged.
        register()
        load()
    }

    private fun register(){
        adapter.register(ModuleTitle::class.java, ModuleTitleBinder())
        adapter.register(BookList::class.java, BookListViewBinder())
        adapter.register(Book::class.java, BookViewBinder(OnItemClickListener { book ->
            Router.book(book.id, book.articleId)
        }))
        adapter.register(BookTags::class.java, ListenBookTagsBinder(context!!, object : OnItemClickListener<Tag> {
            override fun onItemClick(t: Tag) {
                refreshTag(t)
            }
        }))
        adapter.register(Exchange::class.java, ExchangeBinder())
        adapter.register(LoadMore::class.java, LoadMoreViewBinder(object : LoadMoreViewBinder.OnLoadFailClickListener {
            override fun onLoadFailClick() {
                loadMore()
            }
        }))
        view!!.findViewById<RecyclerView>(R.id.list).addOnScrollListener(LoadMoreScrollListener(object : LoadMoreScrollListener.OnBottomListener {
            override fun onScrollToBottom() {
                loadMore()
            }
        }))
        view!!.findViewById<RecyclerView>(R.id.list).adapter = adapter
    }

    private fun load() {
        // Parses the JSON string stored by newInstance; the !! calls throw if the argument is
        // missing or the JSON maps to null.
        listenBookAll = JsonUtil.fromJson(JSONObject(arguments!!.getString(ARGS_LISTEN_BOOK)), ListenBookAll::class.java)!!
        currentTag = listenBookAll.tag?.items?.firstOrNull { it.selected }

        // Order matters: refreshTag finds the books by their position after the tag row, and
        // paging inserts before the final LoadMore item.
        loadFirstBookList(listenBookAll)
        loadTags(listenBookAll)
        loadBooks(listenBookAll)
        loadLoadMore()
        adapter.notifyDataSetChanged()
    }

    private fun loadFirstBookList(listenBookAll: ListenBookAll) {
        val bookList = listenBookAll.bookList
        val nextBookList = listenBookAll.nextBookList
        // The whole featured section is skipped unless there is a book list and at least one
        // follow-up list to show under it.
        if (bookList == null || nextBookList == null || nextBookList.isEmpty()) return
        bookList.callback = object : ModuleTitle.Callback {
            override fun onSeeAll() {
                BookListListActivity.start(context!!)
            }
        }
        bookList.setHasNext(true)
        items.add(bookList)
        items.add(nextBookList[0])
        // With three lists, each press moves the shown index 0, 1, 2, 0 and replaces in place the
        // row right after the book list title.
        items.add(Exchange(object : Callback {
            override fun callback() {
                val index = items.indexOf(listenBookAll.bookList)
                currentBookListIndex = (currentBookListIndex + 1) % nextBookList.size
                items[index + 1] = nextBookList[currentBookListIndex]
                adapter.notifyItemChanged(index + 1)
            }
        }))
    }

    private fun loadTags(listenBookAll: ListenBookAll) {
        // The header and tag row are added only for a non-empty tag list, so tag clicks can only
        // happen when they exist.
        val tag = listenBookAll.tag ?: return
        val items = tag.items ?: return
        if(items.isEmpty()) return
        this.items.add(tag)
        this.items.add(BookTags(items))
    }

    private fun loadBooks(listenBookAll: ListenBookAll) {
        val items = listenBookAll.items ?: return
        if(items.isEmpty()) return
        this.items.addAll(items)
    }

    private fun loadLoadMore() {
        // Moves the page counter on before the first loadMore request, because the books from the
        // arguments are already on screen.
        loadMore.addCurrentPageNumber()
        items.add(loadMore)
    }

    private fun refreshTag(tag: Tag) {
        // Asks for page 0 of the clicked tag; currentTag changes only on success, so a failed
        // request leaves paging on the previous tag.
        loadMore.loading()
        Api.listenBookMore(tag.id, 0, ResponseListener {
            currentTag = tag
            val json = JsonUtil.fromJson<LoadMoreData<Book>>(it.response, object : TypeToken<LoadMoreData<Book>>() {
            })
            // drop the books between the tag list and the trailing load-more item
            val start = items.indexOf(listenBookAll.tag) + 2
            // The +2 skips the tag header and the tag row, and the end index size - 1 leaves out
            // the LoadMore item.
            val remove = items.subList(start, items.size - 1)
            items.removeAll(remove)
            if(!json.items.isNullOrEmpty()) items.addAll(items.size - 1, json.items!!)
            adapter.notifyDataSetChanged()
            // Paging restarts for the new tag: a reset and then one step forward, so the next
            // loadMore asks for the page after the one just shown.
            loadMore.reset()
            loadMore.addCurrentPageNumber()
            loadMore.success()
            loadMore.isHasMore = json.isHasNext
            // The LoadMore row is redrawn only when the server reports no next page, so it can
            // show that state.
            if (!loadMore.isHasMore) adapter.notifyItemChanged(items.size-1)
        }, FailureListener {
            loadMore.fail()
            adapter.notifyItemChanged(items.size-1)
            ToastUtils.showToast(it.message)
        })
    }

    private fun loadMore() {
        // Sends -1 as the tag id when no tag is selected.
        val tagId = currentTag?.id ?: -1
        // Prevents duplicate requests from repeated bottom scrolls, and stops once the server
        // reports no next page.
        if(loadMore.isHasMore && !loadMore.isLoading) {
            loadMore.loading()
            adapter.notifyItemChanged(items.size - 1)
            Api.listenBookMore(tagId, loadMore.currentPageNumber, ResponseListener {
                val json = JsonUtil.fromJson<LoadMoreData<Book>>(it.response, object : TypeToken<LoadMoreData<Book>>() {
                })
                json.items?.let { new ->
                    if (new.isNotEmpty()) {
                        items.addAll(items.size - 1, json.items!!)
                        // Example: with 15 items and LoadMore at 14, five books inserted at 14
                        // make the size 20, so the range starts at 20 - 5 - 1 = 14.
                        adapter.notifyItemRangeInserted(items.size - new.size - 1, new.size)
                    }
                }
                loadMore.addCurrentPageNumber()
                loadMore.success()
                loadMore.isHasMore = json.isHasNext
                if (!loadMore.isHasMore) adapter.notifyItemChanged(items.size-1)
            }, FailureListener {
                // The page counter does not advance on failure, so a retry from the LoadMore row
                // asks for the same page again.
                loadMore.fail()
                adapter.notifyItemChanged(items.size-1)
            })
        }
    }

    companion object {
        private const val ARGS_LISTEN_BOOK = "args_listen_book"

        /**
         * Only stores the raw JSON string; load parses it later, from onViewCreated.
         */
        fun newInstance(all: String) = ListenBookFragment().apply {
            val bundle = Bundle()
            bundle.putString(ARGS_LISTEN_BOOK, all)
            arguments = bundle
        }
    }
}
