/*
 * Lets the player pick one of three coin packs and buys the chosen pack through MMBilling. The
 * three image buttons share one listener class, which records the chosen pack size in num and
 * updates the prompt. The charge button later maps num to the pack name, price and PayConstants
 * code, hands the name and code to MMBilling, and closes the screen.
 */
package cn.tellevex.game.main;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import cn.caltara.game.main.R;

import com.pay.mm.mmbilling.MMBilling;
import com.pay.mm.mmbilling.PayConstants;

public class ChargeActivity extends Activity {
	ArrayAdapter<String> adapter;
	Button bt_charge = null;
	Button bt_cancel = null;
	TextView text_charge_num = null;
	TextView text_charge_select;
	ImageButton img_10, img_50, img_100;
	String selectInfo[] = { "10金币", "50金币", "100金币", };
	String toolName = selectInfo[0];
	String price = "5";
	/**
	 * Pack size chosen so far. It starts at 10, so charging without tapping an image button buys
	 * the 10-coin pack.
	 */
	int num = 10;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.charge_activity_layout);
		initView();
		initData();
	}

	public void initView() {
		text_charge_select = (TextView) findViewById(R.id.charge_text_select);
		bt_charge = (Button) findViewById(R.id.charge_bt_charge);
		text_charge_num = (TextView) findViewById(R.id.charge_text_num);
		bt_cancel = (Button) findViewById(R.id.charge_cancel);
		img_10 = (ImageButton) findViewById(R.id.imgbt_10);
		img_50 = (ImageButton) findViewById(R.id.imgbt_50);
		img_100 = (ImageButton) findViewById(R.id.imgbt_100);
	}

	public void initData() {
		bt_cancel.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ChargeActivity.this.finish();
			}
		});
		bt_charge.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				String idString = null;
				// num is only ever set to 10, 50 or 100 in this class, so each click matches one
				// case; for example, 50 gives "50金币", price "10.00" and WSJB_CODE.
				switch (num) {
				case 10:
					toolName = selectInfo[0];
					price = "3.00";
					idString = PayConstants.SJB_CODE;
					break;
				case 50:
					toolName = selectInfo[1];
					price = "10.00";
					idString = PayConstants.WSJB_CODE;
					break;
				case 100:
					toolName = selectInfo[2];
					price = "15.00";
					idString = PayConstants.YBJB_CODE;
					break;
				default:
					break;
				}
				// MMBilling takes the item name from this static field, so it is written before
				// buyGood starts the purchase.
				MMBilling.toolName = toolName;
				MMBilling.mmbilling.buyGood(idString);
				ChargeActivity.this.finish();
			}
		});
		
		img_10.setOnClickListener(new ImageButtonOnclick());
		img_50.setOnClickListener(new ImageButtonOnclick());
		img_100.setOnClickListener(new ImageButtonOnclick());
	}
	
	/**
	 * Stateless listener that tells the three buttons apart by view id, so the separate instances
	 * behave the same.
	 */
	class ImageButtonOnclick implements View.OnClickListener{
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.imgbt_10:
				num = 10;
				text_charge_select.setText("您选的金币是：10金币(人民币3元)");
				break;
			case R.id.imgbt_50:
				num = 50;
				text_charge_select.setText("您选的金币是：50金币(人民币10元)");
				break;
			case R.id.imgbt_100:
				num = 100;
				text_charge_select.setText("您选的金币是：100金币(人民币15元)");

				break;
			default:
				break;
			}
		}
	}
}
