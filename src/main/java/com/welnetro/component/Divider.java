package com.welnetro.component;

/**
 * RecyclerView分割线 配合 com.welnetro.component.binder.DividerBinder来使用
 */
public class Divider {
}
