// Stand-in for the operator billing SDK: billing is not rebuilt; every order answers unpaid.
package mm.purchasesdk;

import android.content.Context;

public class Purchase {
	public static final String INIT_OK = "0";
	public static final String NOT_PAID = "-1";

	private static Purchase instance = null;

	public static synchronized Purchase getInstance() {
		if (instance == null) {
			instance = new Purchase();
		}
		return instance;
	}

	/**
	 * Ignores both arguments, whereas the real SDK keeps the app id and key for init and order.
	 */
	public void setAppInfo(String appId, String appKey) {
	}

	public void init(Context context, OnPurchaseListener listener) {
		listener.onInitFinish(INIT_OK);
	}

	public void order(Context context, String payCode, OnPurchaseListener listener) {
		listener.onBillingFinish(NOT_PAID, null);
	}
}
