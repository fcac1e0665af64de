/*
 * Drives the app under Robolectric from the launcher activity, clicking real buttons and following
 * each started intent into the next activity. Every test begins by creating the start screen,
 * which builds a fresh GameMainLogic and so a Player with 100 gold; the assertions count from
 * there. Billing results come from MMBilling.purchase, which stays unpaid unless a test calls
 * setPaid(true), after which SMS goods and charges succeed.
 */
package cn.tellevex.game.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.caltara.game.main.R;
import cn.tellevex.game.domain.Player;

import com.pay.mm.mmbilling.IAPListener;
import com.pay.mm.mmbilling.MMBilling;

import mm.purchasesdk.Purchase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** 从启动界面开始，经各界面测试游戏的每个功能。start也是README的启动命令。 */
@RunWith(RobolectricTestRunner.class)
public class GameTest {
	/**
	 * Start screen of the current test. JUnit makes a new GameTest for each test, so this is null
	 * until start runs.
	 */
	private Activity main;

	/** 如宿主一样，从清单找出启动界面并创建它 */
	@Test
	public void start() throws Exception {
		// Resolves the launcher activity from the manifest and makes the intent explicit, because
		// create loads the class named by the intent's component.
		Intent in = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(in, 0);
		in.setClassName(info.activityInfo.packageName, info.activityInfo.name);
		main = create(in);
		LinearLayout gameView = (LinearLayout) main.findViewById(R.id.GameView);
		for (int i = 0; i < gameView.getChildCount(); i++) {
			System.out.println("主界面按钮：" + ((Button) gameView.getChildAt(i)).getText());
		}
		// Two gold goods, twelve SMS goods and the charge button make 15.
		assertEquals(15, gameView.getChildCount());
		assertEquals(100, player().getDiamond());
		assertTrue(MMBilling.listener == IAPListener.Listener && MMBilling.purchase != null);
	}

	private Player player() {
		return GameMainLogic.getInstance().getPlayer();
	}

	/** 点击（或长按）主界面上的按钮，返回它打开的界面 */
	private Activity open(String text, boolean longClick) throws Exception {
		if (main == null) {
			start();
		}
		LinearLayout gameView = (LinearLayout) main.findViewById(R.id.GameView);
		for (int i = 0; i < gameView.getChildCount(); i++) {
			View bt = gameView.getChildAt(i);
			// Every button whose text matches is clicked, with no break, so each label should
			// match one button.
			if (((Button) bt).getText().equals(text)) {
				if (longClick) {
					bt.performLongClick();
				} else {
					bt.performClick();
				}
			}
		}
		// Robolectric records started intents instead of launching them. This takes the intent the
		// click started and builds that activity.
		return create(shadowOf(main).getNextStartedActivity());
	}

	private Activity create(Intent in) throws Exception {
		// setup runs the create, start and resume lifecycle, so the activity's views exist when it
		// is returned.
		return Robolectric.buildActivity(Class.forName(in.getComponent().getClassName()).asSubclass(Activity.class), in)
				.setup().get();
	}

	private String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	private void buy(Activity shop, String num) {
		((EditText) shop.findViewById(R.id.edit_toolnum)).setText(num);
		shop.findViewById(R.id.btn_sure).performClick();
	}

	@Test
	public void buyGoodForGold() throws Exception {
		Activity shop = open("金创药", false);
		assertEquals("道具名称：金创药 价格：10金 金币：100 背包：0", text(shop, R.id.text_tool_name) + " "
				+ text(shop, R.id.text_tool_price) + " " + text(shop, R.id.text_usermoney) + " "
				+ text(shop, R.id.text_backnum));
		// Two at 10 gold each: 100 - 20 = 80.
		buy(shop, "2");
		assertEquals("购买成功", ShadowToast.getTextOfLatestToast());
		assertEquals(80, player().getDiamond());
		assertEquals(2, player().getItemCount("金创药"));
	}

	@Test
	public void goldShopRefusesNoQuantityAndTooLittleGold() throws Exception {
		Activity shop = open("大还丹", false);
		// Blank input is refused first. Then 4 at 30 costs 120 against 100 gold, and neither
		// refusal spends gold or adds items.
		buy(shop, "");
		assertEquals("请输入购买数量", ShadowToast.getTextOfLatestToast());
		buy(shop, "4");
		assertEquals("金币不足，需要120金", ShadowToast.getTextOfLatestToast());
		assertEquals(100, player().getDiamond());
		assertEquals(0, player().getItemCount("大还丹"));
	}

	@Test
	public void quantityForm() throws Exception {
		FormActivity form = (FormActivity) open("金创药", true);
		((EditText) form.get(1)).setText("0");
		// Clicking view 1 runs formCallback. Quantity 0 shows the refusal in an alert and leaves
		// the form open, while 1 is accepted, closes the form and costs 10 gold.
		form.findViewById(1).performClick();
		assertEquals("请输入购买数量", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		((EditText) form.get(1)).setText("1");
		form.findViewById(1).performClick();
		assertTrue(form.isFinishing());
		assertEquals(90, player().getDiamond());
		assertEquals(1, player().getItemCount("金创药"));

		form = (FormActivity) open("大还丹", true);
		// Clicking view 0 closes the form without buying and clears the registered form window.
		form.findViewById(0).performClick();
		assertTrue(form.isFinishing());
		assertNull(GameMainLogic.getInstance().getFormWindow());
		assertEquals(90, player().getDiamond());
	}

	@Test
	public void buyGoodBySms() throws Exception {
		Activity shop = open("火龙筋", false);
		assertEquals("价格（人民币）：12.00元", text(shop, R.id.text_tool_price));
		assertEquals(View.GONE, shop.findViewById(R.id.edit_toolnum).getVisibility());
		// Billing is unpaid by default, so confirming closes the shop without adding the item.
		shop.findViewById(R.id.btn_sure).performClick();
		assertTrue(shop.isFinishing());
		assertEquals(0, player().getItemCount("火龙筋"));

		MMBilling.purchase.setPaid(true);
		open("火龙筋", false).findViewById(R.id.btn_sure).performClick();
		assertEquals("成功购买物品", ShadowToast.getTextOfLatestToast());
		assertEquals(1, player().getItemCount("火龙筋"));
	}

	@Test
	public void punchIsSoldOnceOnly() throws Exception {
		// start runs first so that MMBilling.purchase exists before setPaid. Buying twice leaves
		// only one item, because the second purchase is refused.
		start();
		MMBilling.purchase.setPaid(true);
		open("1级打孔器", false).findViewById(R.id.btn_sure).performClick();
		open("1级打孔器", false).findViewById(R.id.btn_sure).performClick();
		assertEquals("抱歉，该商品只能购买一件", ShadowToast.getTextOfLatestToast());
		assertEquals(1, player().getItemCount("1级打孔器"));
	}

	@Test
	public void chargeGold() throws Exception {
		Activity charge = open("充值", false);
		charge.findViewById(R.id.imgbt_50).performClick();
		assertEquals("您选的金币是：50金币(人民币10元)", text(charge, R.id.charge_text_select));
		charge.findViewById(R.id.charge_bt_charge).performClick();
		assertTrue(charge.isFinishing());
		// The first charge is unpaid and keeps 100 gold; once paid, the 100 option raises it to
		// 200.
		assertEquals(100, player().getDiamond());

		MMBilling.purchase.setPaid(true);
		charge = open("充值", false);
		charge.findViewById(R.id.imgbt_100).performClick();
		charge.findViewById(R.id.charge_bt_charge).performClick();
		assertEquals(200, player().getDiamond());
	}
}
