/*
 * Shows a purchase screen for one game item described by string extras in the launching intent,
 * and buys it either with in-game currency or through SMS billing. onCreate binds the widgets.
 * initData then fills the labels from the extras, lets initRMBGoodView decide from the item name
 * whether the item is paid in RMB, and only after that attaches the button listeners. For ordinary
 * items the confirm button passes the typed quantity to GameSystem.gameSys.formCallback and shows
 * its answer in a toast. For RMB items it writes the item id and name into MMBilling's static
 * fields, starts buyGood and closes the screen.
 */
package cn.tellevex.game.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import cn.caltara.game.main.R;
import cn.tellevex.game.window.GameSystem;

import com.pay.mm.mmbilling.MMBilling;
import com.pay.mm.mmbilling.PayConstants;

public class BuyToolActivity extends Activity {
	TextView text_buyNum;
	TextView text_toolName;
	TextView text_toolPrice;
	TextView text_userMoney;
	TextView text_packNum;
	Button bt_sure;
	Button bt_cancel;
	Button bt_charge;
	ArrayAdapter<String> adapter;
	Spinner spin = null;
	EditText edit_buyNum = null;
	public static int goodNum = 0;
	/**
	 * Set only by initRMBGoodView, as a decimal RMB string such as "12.00", and read only for the
	 * price label.
	 */
	private String price;
	/**
	 * Holds the quantity parsed on the last confirm click; the -1 start value is overwritten
	 * before it is passed on.
	 */
	private int num = -1;
	/**
	 * Selects the branch of the confirm listener: true sends the purchase to MMBilling, false
	 * sends it to GameSystem.
	 */
	private boolean isRMB = false;
	private String toolName = null;
	/**
	 * Billing code from PayConstants for the matched RMB item; it stays null for other items.
	 */
	private String id = null;
	/**
	 * Labels for the spinner. The spinner is hidden in initView, so these only reach the text of
	 * the hidden charge button.
	 */
	String selectInfo[] = { "10金", "50金", "100金", };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.buy_tool_activity_layout);
		initView();
		initData();
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	/** 初始化控件 */
	public void initView() {
		bt_charge = (Button) findViewById(R.id.bt_charge);
		bt_sure = (Button) findViewById(R.id.btn_sure);
		bt_cancel = (Button) findViewById(R.id.btn_cancel);
		text_toolName = (TextView) findViewById(R.id.text_tool_name);
		text_toolPrice = (TextView) findViewById(R.id.text_tool_price);
		text_userMoney = (TextView) findViewById(R.id.text_usermoney);
		text_packNum = (TextView) findViewById(R.id.text_backnum);
		edit_buyNum = (EditText) findViewById(R.id.edit_toolnum);
		text_buyNum = (TextView) findViewById(R.id.text_buyNum);
		spin = (Spinner) findViewById(R.id.spin);
		// The spinner and charge button stay in the layout but are hidden; initData still wires
		// them up.
		spin.setVisibility(View.GONE);
		bt_charge.setVisibility(View.GONE);
	}

	/** 初始化数据 */
	public void initData() {
		Intent in = getIntent();
		// A missing "number" extra gives -1, so the loop does not run and the labels keep their
		// layout text. Extras str0 to str(count-1) are read in order. Only positions 2 to 5 feed
		// labels (name, price, user money, pack count); the others are only logged.
		int count = in.getIntExtra("number", -1);
		for (int i = 0; i < count; i++) {
			String s = in.getStringExtra("str" + i);
			System.out.println("str" + i + "=" + s);
			Log.d("mydebug", "str" + i + "=" + s);
			if (i == 2) {
				text_toolName.setText(s);
				// The displayed string is kept as toolName, which initRMBGoodView later cuts down
				// to the bare item name.
				toolName = s;
			} else if (i == 3) {
				text_toolPrice.setText(s);
			} else if (i == 4) {
				text_userMoney.setText(s);
			} else if (i == 5) {
				text_packNum.setText(s);
			}
		}

		/** 在这里校验是否短信支付 */
		initRMBGoodView(toolName);

		// Listeners are set after initRMBGoodView, which decides isRMB from the name read in the
		// loop above.
		bt_sure.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!isRMB) {
					String number = edit_buyNum.getText().toString().trim();
					// An empty field counts as quantity 0; text that is not an integer makes
					// Integer.parseInt throw NumberFormatException.
					if (number == null || number.equals("")) {
						num = 0;
					} else {
						num = Integer.parseInt(number);
					}

					String result = null;
					// With no GameSystem instance the click does nothing. Otherwise a null result
					// from formCallback means success, and any other string is shown as the
					// message.
					if (GameSystem.gameSys != null) {
						result = GameSystem.gameSys.formCallback(
								BuyToolActivity.this, num);
						if (result != null) {
							Toast.makeText(BuyToolActivity.this, result,
									Toast.LENGTH_LONG).show();
						} else {
							Toast.makeText(BuyToolActivity.this, "购买成功",
									Toast.LENGTH_LONG).show();
						}
					}
				} else {
					Log.v("holeID:", id);
					// MMBilling reads the purchase id and name from these static fields, so they
					// must be set before buyGood is called.
					MMBilling.currentBuyID = id;
					MMBilling.toolName = toolName;
					MMBilling.mmbilling.buyGood(id);
					BuyToolActivity.this.finish();
				}
			}
		});
		bt_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				BuyToolActivity.this.finish();
			}
		});
		adapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, selectInfo);
		spin.setAdapter(adapter);
		spin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long rowId) {
				// The position indexes selectInfo directly; for example, position 1 gives
				// "充值：50金".
				bt_charge.setText("充值：" + selectInfo[position]);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});
	}

	/**
	 * Accepts an optional sign followed by digits with an optional fractional part, or a fraction
	 * with no integer part: "-12.5" and ".5" match, while "1." and "1e3" do not.
	 */
	public static boolean isNum(String str) {
		return str.matches("^[-+]?(([0-9]+)([.]([0-9]+))?|([.]([0-9]+))?)$");
	}

	/** Returns the bare item name if it is one of the items paid by SMS, otherwise null. */
	public String checkIsNeedSMSBuy(String str) {
		if (str != null) {
			// Keeps the text after the last full-width colon, so "道具名称：火龙筋" becomes "火龙筋". With no
			// colon, lastIndexOf gives -1 and the whole string is kept.
			int index = str.lastIndexOf("：");
			str = str.substring(index + 1);
			str = str.trim();
		}
		// The test is a substring search on the space-separated list, so the name only needs to
		// occur somewhere in that text to be returned.
		return !"千年银杏茶 万年人参果  1级打孔器  火龙筋 凤凰肉 极品红阳石 极品碧月石 5级打孔器 装备强化卷轴 装备升级卷轴 溶宝卷轴 技能密典"
				.contains(str) ? null : str;
	}

	public void initRMBGoodView(String str) {
		str = checkIsNeedSMSBuy(str);
		// Each branch sets the same group of state: the bare name, the label, isRMB, the price and
		// the PayConstants code. It also hides the quantity input and the user money and quantity
		// labels, because the RMB path of the confirm listener ignores the quantity.
		if (str != null) {
			if (str.equals("千年银杏茶")) {
				text_toolName.setText("道具名称：千年银杏茶");
				toolName = "千年银杏茶";
				isRMB = true;
				price = "4.00";
				id = PayConstants.QNYXC_CODE;
				edit_buyNum.setVisibility(View.GONE);
				text_userMoney.setVisibility(View.GONE);
				text_buyNum.setVisibility(View.GONE);
			} else if (str.equals("万年人参果")) {
				toolName = "万年人参果";
				text_toolName.setText("道具名称：万年人参果");
				isRMB = true;
				price = "8.00";
				id = PayConstants.WNRSG_CODE;
				edit_buyNum.setVisibility(View.GONE);
				text_userMoney.setVisibility(View.GONE);
				text_buyNum.setVisibility(View.GONE);
			} else if (str.equals("1级打孔器")) {
				toolName = "1级打孔器";
				text_toolName.setText("道具名称：1级打孔器");
				isRMB = true;
				price = "0.01";
				id = PayConstants.DKQ_CODE1;
				edit_buyNum.setVisibility(View.GONE);
				text_userMoney.setVisibility(View.GONE);
				text_buyNum.setVisibility(View.GONE);
			} else if (str.equals("火龙筋")) {
				toolName = "火龙筋";
				text_toolName.setText("道具名称：火龙筋");
				isRMB = true;
				price = "12.00";
				id = PayConstants.HLJ_CODE;
				edit_buyNum.setVisibility(View.GONE);
				text_userMoney.setVisibility(View.GONE);
				text_buyNum.setVisibility(View.GONE);
			} else if (str.equals("凤凰肉")) {
				toolName = "凤凰肉";
				text_toolName.setText("道具名称：凤凰肉");
				isRMB = true;
				price = "5.00";
				id = PayConstants.FHR_CODE;
				edit_buyNum.setVisibility(View.GONE);
				text_userMoney.setVisibility(View.GONE);
				text_buyNum.setVisibility(View.GONE);
			} else if (str.equals("极品红阳石")) {
				toolName = "极品红阳石";
				text_toolName.setText("道具名称：极品红阳石");
				isRMB = true;
				price = "2.00";
				id = PayConstants.JPHYS_CODE;
				edit_buyNum.setVisibility(View.GONE);
				text_userMoney.setVisibility(View.GONE);
				text_buyNum.setVisibility(View.GONE);
			} else if (str.equals("极品碧月石")) {
				toolName = "极品碧月石";
				text_toolName.setText("道具名称：极品碧月石");
				isRMB = true;
				price = "1.00";
				id = PayConstants.JPBYS_CODE;
				edit_buyNum.setVisibility(View.GONE);
				text_userMoney.setVisibility(View.GONE);
				text_buyNum.setVisibility(View.GONE);
			} else if (str.equals("溶宝卷轴")) {
				toolName = "溶宝卷轴";
				text_toolName.setText("道具名称：溶宝卷轴");
				isRMB = true;
				price = "20.00";
				id = PayConstants.RBJZ_CODE;
				edit_buyNum.setVisibility(View.GONE);
				text_userMoney.setVisibility(View.GONE);
				text_buyNum.setVisibility(View.GONE);
			} else if (str.equals("装备强化卷轴")) {
				toolName = "装备强化卷轴";
				text_toolName.setText("道具名称：装备强化卷轴");
				isRMB = true;
				price = "6.00";
				id = PayConstants.QHJZ_CODE;
				edit_buyNum.setVisibility(View.GONE);
				text_userMoney.setVisibility(View.GONE);
				text_buyNum.setVisibility(View.GONE);
			} else if (str.equals("装备升级卷轴")) {
				toolName = "装备升级卷轴";
				text_toolName.setText("道具名称：装备升级卷轴");
				isRMB = true;
				price = "6.00";
				id = PayConstants.SJJZ_CODE;
				edit_buyNum.setVisibility(View.GONE);
				text_userMoney.setVisibility(View.GONE);
				text_buyNum.setVisibility(View.GONE);
			} else if (str.equals("技能密典")) {
				toolName = "技能密典";
				text_toolName.setText("道具名称：技能密典");
				isRMB = true;
				price = "30.00";
				id = PayConstants.JNMD_CODE;
				edit_buyNum.setVisibility(View.GONE);
				text_userMoney.setVisibility(View.GONE);
				text_buyNum.setVisibility(View.GONE);
			} else if (str.equals("5级打孔器")) {
				toolName = "5级打孔器";
				text_toolName.setText("道具名称：5级打孔器");
				isRMB = true;
				price = "0.10";
				id = PayConstants.DKQ_CODE5;
				edit_buyNum.setVisibility(View.GONE);
				text_userMoney.setVisibility(View.GONE);
				text_buyNum.setVisibility(View.GONE);
			}
			// For example, 火龙筋 gives "价格（人民币）：12.00元".
			text_toolPrice.setText("价格（人民币）：" + price + "元");
		}
	}
}
