/*
 * Sorts an updated entry by model type; codes other than 1, 2, 13 and 14 match neither check.
 */
package com.prinonix.kungfufinance.bean

/**
 * 更新的是频道
 */
fun ChannelIndexUpdated.isChannel(): Boolean {
    return modelType == 1 || modelType == 2
}

/**
 * 更新的是书籍
 */
fun ChannelIndexUpdated.isBook(): Boolean {
    return modelType == 13 || modelType == 14
}
