// Stand-in for the operator billing SDK's listener: the members that the Purchase stand-in calls.
package mm.purchasesdk;

import java.util.HashMap;

public interface OnPurchaseListener {
	void onInitFinish(String code);

	void onBillingFinish(String code, HashMap<String, Object> result);
}
