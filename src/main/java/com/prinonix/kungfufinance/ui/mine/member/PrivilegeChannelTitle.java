/*
 * Empty marker; each instance stands for one channel title row.
 */
package com.prinonix.kungfufinance.ui.mine.member;

public class PrivilegeChannelTitle {
}
