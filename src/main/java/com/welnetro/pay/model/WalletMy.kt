/*
 * Holds a wallet total as a string plus a list of CoinPrice entries.
 */
package com.welnetro.pay.model

data class WalletMy(val total:String, val prices:List<CoinPrice>)
