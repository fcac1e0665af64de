/*
 * Wraps the MM purchase SDK behind static state shared with IAPListener. The three-argument
 * constructor stores context, Purchase and listener in static fields. MMBillingInit must then
 * succeed before buyGood, because it registers the app and opens the "ifbuygood" preferences that
 * buyGood reads.
 */
package com.pay.mm.mmbilling;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import mm.purchasesdk.Purchase;

/**
 * MM计费
 *
 */
public class MMBilling {
	public static Context context;
	public static Purchase purchase;
	public static IAPListener listener;
	private SharedPreferences sp = null;
	// 要购买的道具名称
	public static String toolName = null;
	
	// 根据不同的ID来获取不同的道具，设定它为静态类型，因为购买回执是异步的 
	public static String currentBuyID = null;
	
	public static boolean ONELEVELHOLE = false;
	public static boolean FIVELEVELHOLE = false;
	
	public static MMBilling mmbilling = null;	//设为单例
	
	public MMBilling(){}
	
	public MMBilling(Context ctx,Purchase purchaseInfo,IAPListener listenerImpl){
		this.context = ctx;
		this.purchase = purchaseInfo;
		this.listener = listenerImpl;
		// Each construction replaces the static instance.
		this.mmbilling = MMBilling.this;
		
	}
	
	public boolean MMBillingInit(){
		boolean flag = false;
		// 初始化
		try {
			purchase.setAppInfo(PayConstants.APPID, PayConstants.APPKEY);
			purchase.init(context, listener);
			// sp is opened only after purchase.init returns without throwing; a failed init leaves
			// it unset and returns false.
			sp = context.getSharedPreferences("ifbuygood", 0);
			flag = true;
			return flag;
		} catch (Exception e) {
			System.out.println("初始化有异常");
		}
		
		return flag;
	}
	
	public void buyGood(String goodID) {
		try {
			// 大奖包只能购买1个
			if (PayConstants.DKQ_CODE1.equals(goodID) && sp.getBoolean("one", false)) {
				Toast.makeText(context, "抱歉，该商品只能购买一件", Toast.LENGTH_LONG).show();
				return;
			}
			if (PayConstants.DKQ_CODE5.equals(goodID) && sp.getBoolean("ten", false)) {
				Toast.makeText(context, "抱歉，该商品只能购买一件", Toast.LENGTH_LONG).show();
				return;
			}
			// Orders one unit with the shared listener as callback, then queries the same item.
			String serverOrderID = purchase.order(context, goodID, 1, listener);
			System.out.println("购买返回的订单号：" + serverOrderID);
			purchase.query(context, goodID, listener);
		} catch (Exception e) {
			System.out.println("购买异常");
			e.printStackTrace();
		} 
	}

}
