/*
 * Receives purchase results from the MM purchase SDK and grants the bought goods to the current
 * Player. Which goods is read from the static MMBilling.toolName and currentBuyID, so the caller
 * sets those before ordering. For the two one-time packs it records a flag in the "ifbuygood"
 * preferences, which MMBilling.buyGood checks to refuse a second purchase.
 */
package com.pay.mm.mmbilling;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import cn.tellevex.game.domain.Player;
import cn.tellevex.game.main.GameMainLogic;
import cn.tellevex.game.window.GameSystem;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

/**
 * 计费回执实现类
 *
 */
public class IAPListener implements OnPurchaseListener {
	private Context context;
	private Purchase purchase;
	//用来判断购买大奖包和金币包的SharedPreferences
	private SharedPreferences ifBuyGood;
	public static IAPListener Listener = null;
	
	public IAPListener(Context con,Purchase purchaseInfo) {
		context = con;
		purchase = purchaseInfo;
		// The static Listener always points at the most recently constructed instance.
		Listener = IAPListener.this;
		ifBuyGood = con.getSharedPreferences("ifbuygood", 0);
	}

	@Override
	public void onAfterApply() {
	}

	@Override
	public void onAfterDownload() {
	}

	@Override
	public void onBeforeApply() {
	}

	@Override
	public void onBeforeDownload() {
	}

	@Override
	public void onBillingFinish(int arg0, HashMap arg1) {
		// Only these three result codes grant anything; every other result is ignored.
		if (arg0 == 102 || arg0 == 104 || arg0 == 1001) {
			//成功购买，发放道具
			getTool(MMBilling.toolName);
			if (PayConstants.DKQ_CODE1.equals(MMBilling.currentBuyID)) {
				//大奖包购买成功后，sp记录为真
				ifBuyGood.edit().putBoolean("one", true).commit();
			} else if (PayConstants.DKQ_CODE5.equals(MMBilling.currentBuyID)) {
				//大奖包购买成功后，sp记录为真
				ifBuyGood.edit().putBoolean("ten", true).commit();
			}
		}
	}
	
	/**
	 * Names "10金币", "50金币" and "100金币" add that many diamonds; any other name adds one
	 * GameSystem.goodItem and shows a toast. toolName must be set, and the result is always false.
	 */
	public boolean getTool(String toolName) {
		Player play = GameMainLogic.getInstance().getPlayer();
		if (toolName.equals("10金币")) {
			play.setDiamond(play.getDiamond() + 10);
		}else if (toolName.equals("50金币")) {
			play.setDiamond(play.getDiamond() + 50);
		}else if (toolName.equals("100金币")) {
			play.setDiamond(play.getDiamond() + 100);
		}else {
			play.addItem(GameSystem.goodItem, 1);
			Toast.makeText(context, "成功购买物品", Toast.LENGTH_LONG).show();
		}
		return false;
	}

	@Override
	public void onInitFinish(int arg0) {
		System.out.println("初始化结果:" + Purchase.getReason(arg0));
	}

	@Override
	public void onQueryFinish(int arg0, HashMap arg1) {
	}

	@Override
	public void onUnsubscribeFinish(int arg0) {
	}

}
