/*
 * Holds the billing code of each purchasable item, paired by name with a price string, plus the
 * app id and key that MMBillingInit passes to Purchase.setAppInfo. Codes are compared against the
 * goodID given to MMBilling.buyGood and against MMBilling.currentBuyID when a result arrives.
 */
package com.pay.mm.mmbilling;

/**
 * 几个常量
 *
 */
public class PayConstants {
	/*
	 道具包的计费代码
	 */
	public static final String DKQ_CODE1 = "30000888066601";
	public static final String DKQ1_PRICE = "0.01";
	/**
	 * DKQ_CODE1 and DKQ_CODE5 are the only codes with special handling: IAPListener sets flag
	 * "one" or "ten" after they are bought, and buyGood then refuses them; every other code can be
	 * ordered again.
	 */
	public static final String DKQ_CODE5 = "30000888066602";
	public static final String DKQ5_PRICE = "0.10";
	public static final String JPBYS_CODE = "30000888066603";
	public static final String JPBYS_PRICE = "1.00";
	public static final String JPHYS_CODE = "30000888066604";
	public static final String JPHYS_PRICE = "2.00";
	public static final String SJB_CODE = "30000888066605";
	public static final String SJB_PRICE = "3.00";
	public static final String QNYXC_CODE = "30000888066606";
	public static final String QNYXC_PRICE = "4.00";
	public static final String FHR_CODE = "30000888066607";
	public static final String FHR_PRICE = "5.00";
	public static final String SJJZ_CODE = "30000888066608";
	public static final String SJJZ_PRICE = "6.00";	
	public static final String QHJZ_CODE = "30000888066609";
	public static final String QHJZ_PRICE = "6.00";
	public static final String WNRSG_CODE = "30000888066610";
	public static final String WNRSG_PRICE = "8.00";
	public static final String WSJB_CODE = "30000888066611";
	public static final String WSJB_PRICE = "10.00";
	public static final String HLJ_CODE = "30000888066612";
	public static final String HLJ_PRICE = "12.00";
	public static final String YBJB_CODE = "30000888066613";
	public static final String YBJB_PRICE = "15.00";
	public static final String RBJZ_CODE = "30000888066614";
	public static final String RBJZ_PRICE = "20.00";
	public static final String JNMD_CODE = "30000888066615";
	public static final String JNMD_PRICE = "30.00";
	
	/**
	* 此处商家需要修改成自己申请的应用ID
	*/
	public static final String APPID = "YOUR_APP_ID";

	/**
	* 此处商家需要修改成自己申请的应用key
	*/
	public static final String APPKEY = "YOUR_APP_KEY";

}
