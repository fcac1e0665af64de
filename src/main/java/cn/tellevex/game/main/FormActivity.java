/*
 * Builds a form screen at runtime from the launching intent's extras and passes submission to the
 * form window held by GameMainLogic. onCreate places an OK button at the top right and a cancel
 * button to its left. It then stacks one row per entry below them, each row anchored under the
 * view before it. OK calls the window's formCallback with this activity, which can read fields
 * back through get; a returned message is shown in a dialog and the screen stays open, otherwise
 * it closes. Cancel clears the stored form window and closes.
 */
package cn.tellevex.game.main;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.caltara.game.main.R;
import cn.touchmagic.window.IWindow;

public class FormActivity extends Activity {
	// 声名变量
	private static final int OK_ID = 1;

	private RelativeLayout formLayout;
	private Intent intent;
	private Bundle bundle;
	private int WC = RelativeLayout.LayoutParams.WRAP_CONTENT,
			FR = RelativeLayout.LayoutParams.FILL_PARENT;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 获得屏幕宽度
		final int W = getApplicationContext().getResources()
				.getDisplayMetrics().widthPixels;
		// 主要繁琐过程:加载各个组件
		// 先加载主要的布局
		formLayout = new RelativeLayout(this);
		setContentView(formLayout);
		// 确定按钮
		Button ok = new Button(this);
		ok.setText(GameMainLogic.getString(2));
		RelativeLayout.LayoutParams okParams = new RelativeLayout.LayoutParams(
				WC, WC);
		// Both buttons take a quarter of the screen width.
		okParams.width = W / 4;
		okParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		ok.setLayoutParams(okParams);
		formLayout.addView(ok);
		ok.setId(OK_ID);
		ok.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				try {
					// 提交表单，有提示信息时弹出对话框
					IWindow win = GameMainLogic.getInstance().getFormWindow();
					// formCallback gets this activity so it can look up input rows through get; a
					// non-null return is treated as a message for the user.
					String tip = win.formCallback(FormActivity.this);
					if(tip != null){
						final AlertDialog dialog = new AlertDialog.Builder(FormActivity.this).create();
						MyClick mc = new MyClick();
						dialog.setIcon(R.drawable.alert);
						dialog.setTitle(GameMainLogic.getString(5));
						dialog.setButton(GameMainLogic.getString(2), mc);
						dialog.setMessage(tip);
						dialog.show();
						return;
					}
					// Reached only when formCallback returned null, so OK closes the form only on
					// that result.
					finish();
				} catch (Exception e) {
				}
			}
		});
		Button cancel = new Button(this);
		cancel.setText(GameMainLogic.getString(4));
		// Id 0 keeps the cancel button apart from OK_ID and from the row ids, which start at 2.
		cancel.setId(0);
		RelativeLayout.LayoutParams cancelParams = new RelativeLayout.LayoutParams(
				WC, WC);
		cancelParams.addRule(RelativeLayout.LEFT_OF, OK_ID);
		cancelParams.width = W / 4;
		cancel.setLayoutParams(cancelParams);
		formLayout.addView(cancel);
		cancel.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				try {
					// 释放资源
					GameMainLogic.getInstance().setFormWindow(null);
					finish();
				} catch (Exception e) {
				}
			}
		});
		// 获得数据
		intent = getIntent();
		bundle = intent.getExtras();
		// A missing "counts" key reads as 0, leaving only the two buttons. Row i reads its type
		// from "view"+i and its initial text from "text"+i; a type other than 0, 1 or 2 adds no
		// view.
		int counts = bundle.getInt("counts");
		for (int i = 0; i < counts; i++) {
			int value = bundle.getInt("view" + i);
			switch (value) {
			// 文本标签
			case 0: {
				TextView text = new TextView(this);
				RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(
						FR, WC);
				// Row i gets id i + 2 and sits below id i + 1, so row 0 hangs under the OK button
				// and row 3 (id 5) under row 2 (id 4).
				textParams.addRule(RelativeLayout.BELOW, i + 1);
				text.setLayoutParams(textParams);
				text.setText(bundle.getString("text" + i));
				text.setTextColor(Color.WHITE);
				text.setId(i + 2);
				formLayout.addView(text);
				break;
			}
			// 可编辑的文本框
			case 1: {
				EditText text = new EditText(this);
				RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(
						FR, WC);
				textParams.addRule(RelativeLayout.BELOW, i + 1);
				// This width replaces FILL_PARENT, so input boxes span two thirds of the screen
				// while labels span the full width.
				textParams.width = W * 2 / 3;
				text.setLayoutParams(textParams);
				text.setId(i + 2);
				text.setText(bundle.getString("text" + i));
				formLayout.addView(text);
				break;
			}
			// 数字输入框
			case 2: {
				EditText text = new EditText(this);
				RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(
						FR, WC);
				textParams.addRule(RelativeLayout.BELOW, i + 1);
				textParams.width = W * 2 / 3;
				text.setLayoutParams(textParams);
				// Accepts digits only, with no sign and no decimal point.
				text.setKeyListener(new DigitsKeyListener(false, false));
				text.setText(bundle.getString("text" + i));
				formLayout.addView(text);
				text.setId(i + 2);
				break;
			}
			}
		}
	}

	public View get(int id) {
		// Turns a row index into its view id, the inverse of setId(i + 2): get(0) returns the
		// first row. Rows of type 1 and 2 come back as EditText.
		return findViewById(id + 2);
	}
	
	private class MyClick implements DialogInterface.OnClickListener {
		/**
		 * Has no action of its own; the dialog's button only closes the dialog and leaves the form
		 * open.
		 */
		public void onClick(DialogInterface dialog, int which) {
			switch (which) {
			default:
				break;
			}
		}
	}
}
