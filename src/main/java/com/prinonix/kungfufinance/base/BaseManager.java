package com.prinonix.kungfufinance.base;

/**
 * 全局单例管理类的基类
 */
public class BaseManager {
}
