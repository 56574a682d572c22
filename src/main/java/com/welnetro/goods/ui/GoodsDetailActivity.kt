/*
 * Shows one goods item looked up by the routed id and lets the user share it, add it to the cart,
 * or buy it through a confirm screen. onCreate injects the id, binds the layout and calls getData.
 * On success getData stores detail and fills the banner, the HTML body and the cart state. Every
 * purchase action first passes checkGoodEnable and reads detail, so it must run after a successful
 * load. The cart badge and the share item are rebuilt through invalidateOptionsMenu whenever
 * cartCount or isExpanded changes.
 */
package com.welnetro.goods.ui

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.design.widget.AppBarLayout
import android.support.v4.view.MenuItemCompat
import android.view.Menu
import android.view.MenuItem
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.welnetro.component.common.AppBarStateChangeListener
import com.welnetro.core.base.CoreActivity
import com.welnetro.core.api.RetryCallback
import com.welnetro.core.model.CartItem
import com.welnetro.core.model.Goods
import com.welnetro.core.model.Resource
import com.welnetro.core.network.FailureListener
import com.welnetro.core.network.ResponseListener
import com.welnetro.core.user.UserInfo
import com.welnetro.core.utils.JsonUtil
import com.welnetro.core.utils.ToastUtils
import com.welnetro.core.utils.Util
import com.welnetro.goods.CartActionProvider
import com.welnetro.goods.GoodsAPi
import com.welnetro.goods.R
import com.welnetro.goods.databinding.GoodsDetailActivityBinding
import com.welnetro.router.Router
import com.welnetro.share.ShareInfo
import com.umeng.analytics.MobclickAgent

@Route(
        path = "/goods/api/items"
)
class GoodsDetailActivity : CoreActivity() {
    /**
     * Filled by Router.inject in onCreate from the "id" intent extra, and it stays 0 when the
     * extra is absent.
     */
    @Autowired
    @JvmField
    var id: Int = 0
    /**
     * Number of cart entries, not the sum of their counts, shown on the cart action provider the
     * next time the menu is built.
     */
    private var cartCount: Int = 0
    private lateinit var binding: GoodsDetailActivityBinding
    var detail: Goods? = null

    /**
     * Stays uninitialized until a shopping list response arrives, and add-to-cart treats that as
     * "cart not loaded yet".
     */
    private lateinit var items: ArrayList<CartItem>




    override fun initStatusBar() {
    }


    /**
     * Runs again after each invalidateOptionsMenu, so the badge count and visibility shown here
     * always come from the latest field values.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.goods_menu_goods_detail, menu)

        val item = menu.findItem(R.id.cart)
        val actionProvider = MenuItemCompat.getActionProvider(item) as CartActionProvider
        actionProvider.setCount(cartCount)

        actionProvider.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                Router.cart()
            }
        })


        val share = menu.findItem(R.id.share)
        // Cart and share are hidden while the app bar is expanded and shown once it collapses.
        item.setVisible(!isExpanded)
        share.setVisible(!isExpanded)

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The tap is consumed even when detail has not loaded yet, in which case nothing is
        // shared.
        if (item.itemId == R.id.share) {
            if (detail != null) {
                ShareInfo.Builder(this)
                        .setTitle(detail!!.name)
                        .setContent(detail!!.share)
                        .setId(detail!!.id)
                        .setImage(detail!!.thumb)
                        .setShareType(ShareInfo.ShareType.GOODS)
                        .setShareWechatInfo(detail!!.shareWechatInfo)
                        .share()
            }
            return true
        }


        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The id has to be injected before getData below sends it to the server.
        Router.inject(this)

        binding = DataBindingUtil.setContentView(this, R.layout.goods_detail_activity)
        setSupportActionBar(binding.toolBar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        translateStatusBar()

        MobclickAgent.onEvent(this, "good_click")

        initView()
        getData()
    }

    private fun initView() {
        // Toggles the title, the up button and the menu items as the header collapses or expands.
        binding.layoutAppBar.addOnOffsetChangedListener(appBarStateChangeListener)

        binding.addToCart.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {

                if (!checkGoodEnable()) {
                    return
                }

                // The first tap only loads the cart when it is not yet known, so the user has to
                // tap again to actually add the item.
                if (!this@GoodsDetailActivity::items.isInitialized) {
                    getShoppingList()
                    return
                }

                // Stays disabled while the request is in flight. On failure it is re-enabled, and
                // on success getShoppingList sets it from whether the item is now in the cart.
                binding.addToCart.isEnabled = false



                var builder = StringBuilder()

                // The whole current cart is sent back with this goods appended at count 1. For
                // example, a cart of 5 with count 2 and 9 with count 1, plus id 12, gives
                // "5:2,9:1,12:1", and an empty cart gives "12:1".
                items
                        .forEach(
                                {
                                    builder.append("${it.id}:${it.count},")
                                }
                        )

                var builderStr = builder.append("$id:1").toString()


                GoodsAPi.updateCart(builderStr,
                        ResponseListener {
                            getShoppingList()
                        },FailureListener { binding.addToCart.isEnabled = true }
                )

            }
        })

        binding.buy.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {

                if (!checkGoodEnable()) {
                    return
                }

                // The chosen count goes to buy with orderType 0.
                val fragment = GoodsCountDialogFragment.newInstance(detail)
                fragment.setOnCountSelectListener(object : GoodsCountDialogFragment.OnCountSelectListener {
                    override fun onCountSelect(count: Int) {
                        buy(count = count, orderType = 0)
                    }
                }
                )
                fragment.show(supportFragmentManager,fragment.javaClass.simpleName)
            }
        })

        binding.freePrivilege.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {

                if (!checkGoodEnable()) {
                    return
                }

                // Only goods flagged as free privilege start a single-unit order with orderType 8.
                if (detail?.isFreePrivilege!!) {
                    buy(count = 1 , orderType = 8)
                }
            }

        })

        binding.freePay.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {

                if (!checkGoodEnable()) {
                    return
                }

                // Acts only when the price is exactly zero, and then buys one unit as an ordinary
                // order.
                if (detail?.price!!  == 0.toDouble() ) {
                    buy(count = 1, orderType = 0)
                }
            }

        })

    }

    /**
     * Wraps this goods as a one-entry cart at the given count and opens the confirm screen with
     * the goods' receiver. The eligibility check is repeated here because callers reach buy
     * through dialogs.
     */
    private fun buy(count: Int, orderType: Int) {

        if (!checkGoodEnable()) {
            return
        }

        val data = arrayListOf(CartItem(detail!!.id, detail!!.name, detail!!.price, detail!!.thumb, count))
        startActivityForResult(GoodsConfirmActivity.newIntent(this, data, detail!!.receiver,orderType), REQUEST_CODE_CONFIRM)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_CODE_CONFIRM) {
            // 102 opens a success pay result and 103 a failure one, and both close this screen.
            // RESULT_OK reloads the goods instead.
            if (resultCode == 102) {
                PayResultActivity.start(this, true)
                finish()
            } else if (resultCode == 103) {
                PayResultActivity.start(this, false)
                finish()
            } else if (resultCode == Activity.RESULT_OK) {
                getData()
            }
        }
    }


    fun getData() {
        // The bound views show the loading state before the request starts.
        binding.resource = Resource.loading()
        binding.executePendingBindings()

        GoodsAPi.items(id,
                ResponseListener {
                    // detail must be assigned before the calls below, since each of them
                    // dereferences it.
                    detail = JsonUtil.fromJson(it.response, Goods::class.java)
                    binding.goods = detail
                    binding.resource = Resource.success()
                    binding.executePendingBindings()

                    loadBanner()
                    loadWeb()
                    getShoppingList()

                    isCanBuy(detail)
                },
                FailureListener {
                    binding.resource = Resource.error(it.message)
                    // The retry button re-runs this same load.
                    binding.retryCallback = RetryCallback { getData() }
                    binding.executePendingBindings()
                }
        )
    }

    private fun isCanBuy(detail: Goods?) {
        if (detail != null) {
            val isCanBuy = detail.isCanBuy

            // Hides the whole bottom action bar when the goods cannot be bought.
            binding.layoutBottom.visibility = if (!isCanBuy) View.GONE else View.VISIBLE
        }
    }

    private fun loadBanner() {
        val banner = PicassoImageLoader()
        binding.banner.setImages(detail!!.images).setImageLoader(banner).start()
    }

    private fun loadWeb() {
        // A fixed stylesheet is prepended to the server HTML to block text selection, add side
        // margins and make images full width. No base URL is given.
        binding.content.loadDataWithBaseURL(null, "<style>*{-webkit-user-select: none; /* Disable selection/Copy of UIWebView */}" +
                "body{margin:0 16px;word-break: break-all;}\nimg:not(.embedItem){ width: 100%;  }\np{text-align: justify;}</style>"+detail!!.detail,"text/html", "UTF-8", null)
    }


    fun getShoppingList() {
        // When logged out, items stays uninitialized and the cart button keeps its default state.
        if (!UserInfo.getInstance().isLoggedIn()) {
            return
        }

        // Free privilege goods never fetch the cart, so their items field is never set.
        if (!detail?.isFreePrivilege!!) {
            GoodsAPi.shoppingList(
                    ResponseListener {
                        var items = JsonUtil.fromJson(it.response.optJSONArray("items"), CartItem::class.java)
                        // The local val shadows the field, so it is assigned explicitly through
                        // the outer this.
                        this@GoodsDetailActivity.items = items

                        val inCart = inCart(this.items)
                        binding.addToCart.text = if (inCart) getString(R.string.goods_already_in_cart) else getString(R.string.goods_add_to_cart)
                        // Goods that are already in the cart get a disabled button with the
                        // "already in cart" text.
                        binding.addToCart.isEnabled = !inCart


                        cartCount = this.items.size
                        invalidateOptionsMenu()
                    },
                    FailureListener {
                        binding.addToCart.isEnabled = true
                    }
            )
        }

    }


    /**
     * Linear scan by id, where the return inside the inline forEach exits inCart on the first
     * match.
     */
    private fun inCart(items: ArrayList<CartItem>): Boolean {
        items.forEach(
                {
                    if (id == it.id) {
                        return true
                    }
                }
        )
        return false
    }

    /**
     * 检查商品可购买状态
     * 1、是否登录
     * 2、是否停售
     * 3、库存是否为0
     */
    fun checkGoodEnable() : Boolean{
        // Fails silently when checkIsLogin is false. When logged in, a state of "S" or a stock of
        // zero or less shows the sold-out toast and blocks the action.
        if (checkIsLogin()) {
            if (detail!!.state == "S" || (detail!!.storeCount <= 0)) {
                ToastUtils.showToast(getString(R.string.goods_sold_out))
                return false
            }

            return true
        } else {
            return false
        }
    }

    /**
     * Starts true, matching an expanded header, so cart and share begin hidden.
     */
    private var isExpanded: Boolean = true
    /**
     * The 120dp value is the offset passed to the listener for deciding the collapsed and expanded
     * states.
     */
    private val appBarStateChangeListener = object : AppBarStateChangeListener(Util.getInstance().dpToPx(120f)){
        override fun onStateChanged(appBarLayout: AppBarLayout, state: AppBarStateChangeListener.State) {
            if (state == AppBarStateChangeListener.State.EXPANDED) {
                // While expanded, the toolbar drops its up arrow and title so it does not cover
                // the header.
                supportActionBar!!.setDisplayHomeAsUpEnabled(false)
                supportActionBar!!.title = ""
                isExpanded = true
                invalidateOptionsMenu()
            } else if (state == AppBarStateChangeListener.State.COLLAPSED) {
                supportActionBar!!.setDisplayHomeAsUpEnabled(true)
                supportActionBar!!.setTitle(R.string.goods_goods_detail)
                isExpanded = false
                invalidateOptionsMenu()
            }
        }
    }

    companion object {


        /**
         * Matched in onActivityResult to recognise results coming back from GoodsConfirmActivity.
         */
        private val REQUEST_CODE_CONFIRM = 100
    }
}
