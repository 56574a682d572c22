/*
 * Fills a TradingSharp view with today's date and the first two entries of a ztc list fetched from
 * UPInvestmentAdviserManager. createDataBinding inflates the layout and sets a click handler on
 * its root. A click either opens login through Router or passes control to the manager through
 * startUPNews. bind ignores the passed item: it stamps the current date, then requests data and
 * fills the name and percentage labels inside an asynchronous callback. The request in bind and
 * the click path pass the same news type and platform strings to the manager.
 */
package com.welnetro.money.shares.binder

import android.content.Context
import android.databinding.DataBindingUtil
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.welnetro.component.binder.DataBoundViewBinder
import com.welnetro.core.user.UserInfo
import com.welnetro.core.utils.JsonUtil
import com.welnetro.money.R
import com.welnetro.money.databinding.MoneyTradingSharpBinding
import com.welnetro.money.shares.bean.TradingSharp
import com.welnetro.money.shares.bean.TradingSharpData
import com.welnetro.router.Router
import com.velrodor.investmentadviser.UPInvestmentAdviserManager
import com.velrodor.investmentadviser.callback.UPDataCallback
import com.velrodor.investmentadviser.callback.UPResponse
import org.json.JSONException
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class TradingSharpBinder(val context: Context) : DataBoundViewBinder<TradingSharp, MoneyTradingSharpBinding>() {
    override fun createDataBinding(inflater: LayoutInflater, parent: ViewGroup): MoneyTradingSharpBinding {
        // attachToParent is false, so the returned root has not yet been added to parent.
        val view: MoneyTradingSharpBinding = DataBindingUtil.inflate(inflater, R.layout.money_trading_sharp, parent, false)
        // Logged-in users go to startUPNews with the same news type that bind requests; everyone
        // else is sent to Router.login instead.
        view.root.setOnClickListener{
            if(UserInfo.getInstance().isLoggedIn){
                startUPNews("210")
            }else{
                Router.login()
            }
        }
        return view
    }

    override fun bind(binding: MoneyTradingSharpBinding, item: TradingSharp?) {
        val currentTime = Date()
        // Uses the device's current time, not anything from item, and appends a fixed suffix to
        // the formatted date.
        val formatter = SimpleDateFormat("yyyy-MM-dd",  Locale.CHINESE)
        val dateString = formatter.format(currentTime)
        binding.updateDate.text = dateString+"更新"
        UPInvestmentAdviserManager.getSimpleDataByNewsType(context,  "gfqz","210", object : UPDataCallback<String> {
            override fun onResponse(response: UPResponse<String>) {
                try {
                    var result = response.getResult().toString()
                    var jsonObject = JSONObject(result)
                    // If JsonUtil returns null, the callback ends here without changing any label.
                    val tradingSharpData: TradingSharpData = JsonUtil.fromJson<TradingSharpData>(jsonObject, TradingSharpData::class.java) ?: return
                    if(tradingSharpData!=null){
                        if(tradingSharpData?.data!=null){
                            // An empty ztc list leaves all four labels as they were. A list with
                            // one entry fills only the first name and value pair.
                            if(tradingSharpData?.data.ztc.isNotEmpty()){
                                binding.firstName.text = tradingSharpData?.data.ztc.get(0).sName
                                // riseNow is read as a fraction and scaled by 100 before
                                // formatting: 0.0123 becomes "1.23%", and -0.005 becomes "-0.50%".
                                val value = String.format( "%.2f",tradingSharpData?.data.ztc.get(0).mField.riseNow*100)
                                binding.firstValue.text = value+"%"
                                // Zero is grouped with positive values, so "0.00%" gets
                                // money_de574f; only negative values get money_49927a.
                                if(tradingSharpData?.data?.ztc?.get(0)?.mField?.riseNow!!>=0){
                                    binding.firstValue.setTextColor(this@TradingSharpBinder.context.getResources().getColor(R.color.money_de574f));
                                }else{
                                    binding.firstValue.setTextColor(this@TradingSharpBinder.context.getResources().getColor(R.color.money_49927a));
                                }
                                // The second entry follows the same formatting and color rule as
                                // the first.
                                if(tradingSharpData?.data.ztc.size>1){
                                    binding.secondName.text =tradingSharpData?.data.ztc.get(1).sName
                                    val value = String.format( "%.2f",tradingSharpData?.data.ztc.get(1).mField.riseNow*100)
                                    binding.secondValue.text = value+"%"
                                    if(tradingSharpData?.data?.ztc?.get(1)?.mField?.riseNow!!>=0){
                                        binding.secondValue.setTextColor(this@TradingSharpBinder.context.getResources().getColor(R.color.money_de574f));
                                    }else{
                                        binding.secondValue.setTextColor(this@TradingSharpBinder.context.getResources().getColor(R.color.money_49927a));
                                    }
                                }

                            }
                            for (bean in tradingSharpData?.data!!.ztc) {
                                var mField =  bean.mField
                            }
                            for (bean in tradingSharpData?.data!!.ztc) {
                                var mField =  bean.mField
                            }

                        }
                    }
                } catch (e: JSONException) {
                    // A result that is not a JSON object ends here with only a printed stack
                    // trace, and the labels keep their earlier text.
                    e.printStackTrace()
                }
            }
        })

    }

    /**
     * Writes the user id, news type, platform, title colors and pay flag to the manager, then
     * calls start with this binder's context.
     */
    private fun startUPNews(newsType:String){
        val user = UserInfo.getInstance().user
        // The numeric id is turned into a string by concatenating it with an empty string.
        UPInvestmentAdviserManager.setUID("" + user.getId())
        UPInvestmentAdviserManager.setNewsType(newsType)
        UPInvestmentAdviserManager.setOpenplat("gfqz")
        UPInvestmentAdviserManager.setTitleBarColor(Color.WHITE)
        UPInvestmentAdviserManager.setTitleTextColor(Color.BLACK)
        UPInvestmentAdviserManager.setToPay(false)
        UPInvestmentAdviserManager.start(context)
    }
}
