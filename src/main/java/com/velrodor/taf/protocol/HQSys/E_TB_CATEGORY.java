/*
 * Int category codes 1 to 9, one each. The A and B variants of the two transfer kinds sit at 2/3
 * and 4/5, so each B code is its A code plus 2.
 */
package com.velrodor.taf.protocol.HQSys;

import java.io.Serializable;

public final class E_TB_CATEGORY implements Serializable {

	public static final int _E_TB_LW = 1;     //类属A类(法人股)
	public static final int _E_TB_XYZR_A = 2;  //  协议转让A 
	public static final int _E_TB_ZSZR_A = 3;  //  招商转让A 
	public static final int _E_TB_XYZR_B = 4;	 //  协议转让B 
	public static final int _E_TB_ZSZR_B = 5;  //  招商转让B 
	public static final int _E_TB_ZS = 6;	     //  指数类 
	public static final int _E_TB_YZB = 7;   //  三板优选板 
	public static final int _E_TB_DSC = 8;   //  定向增发 
	public static final int _E_TB_DGP = 9;   //  挂牌 
}
