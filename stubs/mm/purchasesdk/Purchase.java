package mm.purchasesdk;

import android.content.Context;

import java.util.HashMap;

/**
 * 替身（stand-in）：MM计费SDK无法获得，计费服务不在此重建。它不发短信、不扣费，
 * 只把结果交给监听器：默认回答未支付，只有测试自己调用setPaid(true)才回答已支付。
 */
public class Purchase {
	public static final int INIT_OK = 100;
	public static final int PAID = 102;
	public static final int UNPAID = 401;

	private boolean paid = false;
	private int orders = 0;

	public void setAppInfo(String appId, String appKey) {
	}

	public void init(Context context, OnPurchaseListener listener) {
		listener.onInitFinish(INIT_OK);
	}

	/** 下单：把结果交给onBillingFinish，返回订单号 */
	public String order(Context context, String payCode, int count, OnPurchaseListener listener) {
		listener.onBillingFinish(paid ? PAID : UNPAID, new HashMap());
		return payCode + "-" + (++orders);
	}

	public void query(Context context, String payCode, OnPurchaseListener listener) {
		listener.onQueryFinish(paid ? PAID : UNPAID, new HashMap());
	}

	public static String getReason(int code) {
		switch (code) {
		case INIT_OK:
			return "初始化成功";
		case PAID:
			return "已支付";
		default:
			return "未支付";
		}
	}

	/** 仅供测试：让替身回答已支付或未支付 */
	public void setPaid(boolean paid) {
		this.paid = paid;
	}
}
