package com.prinonix.kungfufinance.view;

/**
 * View type codes for daily material cards: 0 is big, 1 is small.
 */
public class AppConstant
{
	// big daily material view
	public static final int BIG_DAILY_MATERIAL_VIEW = 0;
	// small daily material view
	public static final int SMALL_DAILY_MATERIAL_VIEW = 1;
}
