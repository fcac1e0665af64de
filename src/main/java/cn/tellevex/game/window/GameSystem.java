/*
 * Fills the shop and quantity-form screens and completes gold purchases. openShop and openForm
 * both record the chosen good in the static goodItem and start a screen described by intent
 * extras. openForm also registers this object as the form window, so the form's submit comes back
 * to formCallback. formCallback then prices goodItem from GOLD_GOODS and charges the player.
 */
package cn.tellevex.game.window;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import cn.tellevex.game.domain.Player;
import cn.tellevex.game.main.BuyToolActivity;
import cn.tellevex.game.main.FormActivity;
import cn.tellevex.game.main.GameMainLogic;
import cn.touchmagic.window.IWindow;

import java.util.LinkedHashMap;

/**
 * 游戏商店
 */
public class GameSystem implements IWindow {
	/** 短信购买的物品，人民币价格由BuyToolActivity设定，不以金币出售 */
	public static final String[] SMS_GOODS = { "千年银杏茶", "万年人参果", "1级打孔器", "火龙筋", "凤凰肉",
			"极品红阳石", "极品碧月石", "5级打孔器", "装备强化卷轴", "装备升级卷轴", "溶宝卷轴", "技能密典" };
	/** 金币购买的物品及其金币价格 */
	public static final LinkedHashMap<String, Integer> GOLD_GOODS = new LinkedHashMap<String, Integer>();
	static {
		GOLD_GOODS.put("金创药", 10);
		GOLD_GOODS.put("大还丹", 30);
	}

	public static GameSystem gameSys = null;
	// 正在购买的物品
	public static String goodItem = null;

	public GameSystem() {
		gameSys = GameSystem.this;
	}

	/** 打开商店界面 */
	public void openShop(Activity activity, String good) {
		goodItem = good;
		Player player = GameMainLogic.getInstance().getPlayer();
		Intent in = new Intent(activity, BuyToolActivity.class);
		in.putExtra("number", 6);
		in.putExtra("str0", "");
		in.putExtra("str1", "");
		in.putExtra("str2", "道具名称：" + good);
		// Goods missing from GOLD_GOODS have no gold price, so they get no str3 extra.
		if (GOLD_GOODS.containsKey(good)) {
			in.putExtra("str3", "价格：" + GOLD_GOODS.get(good) + "金");
		}
		in.putExtra("str4", "金币：" + player.getDiamond());
		in.putExtra("str5", "背包：" + player.getItemCount(good));
		activity.startActivity(in);
	}

	/** 打开购买数量的表单 */
	public void openForm(Activity activity, String good) {
		goodItem = good;
		GameMainLogic.getInstance().setFormWindow(this);
		Intent in = new Intent(activity, FormActivity.class);
		in.putExtra("counts", 2);
		in.putExtra("view0", 0);
		in.putExtra("text0", "购买" + good + "（" + GOLD_GOODS.get(good) + "金/个），数量：");
		in.putExtra("view1", 2);
		in.putExtra("text1", "1");
		activity.startActivity(in);
	}

	/** 用金币购买num个goodItem：成功返回null，否则返回提示 */
	public String formCallback(Activity activity, int num) {
		if (num <= 0) {
			return "请输入购买数量";
		}
		Player player = GameMainLogic.getInstance().getPlayer();
		// Multiplying in long keeps large quantities from overflowing int. Once cost is at most
		// the player's gold, the int cast below is exact. For example, 4 大还丹 cost 120, which is
		// more than 100, so the purchase is refused.
		long cost = (long) GOLD_GOODS.get(goodItem) * num;
		if (cost > player.getDiamond()) {
			return "金币不足，需要" + cost + "金";
		}
		player.setDiamond(player.getDiamond() - (int) cost);
		player.addItem(goodItem, num);
		return null;
	}

	public String formCallback(FormActivity form) {
		String number = ((EditText) form.get(1)).getText().toString().trim();
		// An empty or blank entry becomes 0, which the overload above refuses with a prompt.
		return formCallback(form, number.equals("") ? 0 : Integer.parseInt(number));
	}
}
