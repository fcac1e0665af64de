/*
 * Builds the start screen. onCreate creates the game logic and shop objects, whose constructors
 * publish their static instances, then starts billing and fills the layout. Each gold good gets a
 * button that opens the shop on click and the quantity form on long click. Each SMS good gets a
 * button that only opens the shop, and a last button opens the charge screen.
 */
package cn.tellevex.game.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import cn.caltara.game.main.R;
import cn.tellevex.game.window.GameSystem;

import com.pay.mm.mmbilling.IAPListener;
import com.pay.mm.mmbilling.MMBilling;

import mm.purchasesdk.Purchase;

/**
 * 启动界面：创建游戏和MM计费，列出所有物品和充值
 */
public class GameActivity extends Activity {
	LinearLayout gameView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		// GameMainLogic and GameSystem must exist before initView, because the button handlers
		// reach them only through their static instances. Each new activity therefore also starts
		// a fresh Player with 100 gold.
		new GameMainLogic();
		new GameSystem();
		Purchase purchase = new Purchase();
		new MMBilling(this, purchase, new IAPListener(this, purchase)).MMBillingInit();
		initView();
	}

	/** 每个物品一个按钮：点击打开商店，长按金币物品打开数量表单 */
	public void initView() {
		gameView = (LinearLayout) findViewById(R.id.GameView);
		for (final String good : GameSystem.GOLD_GOODS.keySet()) {
			addGoodButton(good).setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View v) {
					GameSystem.gameSys.openForm(GameActivity.this, good);
					return true;
				}
			});
		}
		for (String good : GameSystem.SMS_GOODS) {
			addGoodButton(good);
		}
		Button charge = new Button(this);
		charge.setText("充值");
		charge.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				startActivity(new Intent(GameActivity.this, ChargeActivity.class));
			}
		});
		gameView.addView(charge);
	}

	private Button addGoodButton(final String good) {
		Button bt = new Button(this);
		bt.setText(good);
		bt.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				GameSystem.gameSys.openShop(GameActivity.this, good);
			}
		});
		gameView.addView(bt);
		return bt;
	}
}
