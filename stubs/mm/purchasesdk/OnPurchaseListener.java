package mm.purchasesdk;

import java.util.HashMap;

/**
 * 替身（stand-in）：MM计费SDK无法获得，这里只有IAPListener实现的回调。
 */
public interface OnPurchaseListener {
	void onAfterApply();

	void onAfterDownload();

	void onBeforeApply();

	void onBeforeDownload();

	void onBillingFinish(int code, HashMap info);

	void onInitFinish(int code);

	void onQueryFinish(int code, HashMap info);

	void onUnsubscribeFinish(int code);
}
