/*
 * Receives callbacks from the mm.purchasesdk purchase SDK and forwards init and billing completion
 * to an IAPHandler as messages. After a toast, it reports each billing outcome to native code
 * through payResult. Only onBillingFinish and onInitFinish do work; the download, apply, query and
 * unsubscribe callbacks are empty.
 */
package com.dratara.fruit;

import android.content.Context;
import android.widget.Toast;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;

public class IAPListener implements OnPurchaseListener {
	private final String TAG = "IAPListener";
	
	private IAPHandler iapHandler;
	
	private Context mContext;
	
	/**
	 * Implemented in the native library loaded by TLActivity; called once per billing result with
	 * true or false.
	 */
	public native static void payResult(boolean success);
	
	public IAPListener(Context context, IAPHandler iapHandler) {
		mContext = context;
		this.iapHandler = iapHandler;
	}
	
	public void onAfterApply() {
	}

	public void onAfterDownload() {
	}

	public void onBeforeApply() {
	}

	public void onBeforeDownload() {
	}

	public void onBillingFinish(String code, HashMap<String, Object> result) {
		iapHandler.obtainMessage(IAPHandler.BILL_FINISH).sendToTarget();
		// Only these three return codes count as success. Any other code takes the failure branch,
		// such as "1030001", which shows the failure toast and calls payResult(false). A null code
		// also fails, because equalsIgnoreCase(null) is false.
		if (!"1030000".equalsIgnoreCase(code) && !"1020000".equalsIgnoreCase(code) && !"1090003".equalsIgnoreCase(code)) {
			Toast.makeText(mContext, "支付失败!", Toast.LENGTH_LONG).show();
			payResult(false);
		} else {
			if(result!=null){
		        String leftDay=(String)result.get("LeftDay");
				if(leftDay!=null){
				 leftDay.trim().length();
				}
		        String orderID=(String)result.get("OrderId");
				if(orderID!=null){
				 orderID.trim().length();
				}
		        String paycode=(String)result.get("Paycode");
				if(paycode!=null){
				 paycode.trim().length();
				}
				String tradeID = (String)result.get("TradeID");
				if(tradeID!=null){
				 tradeID.trim().length();
				}		
				String orderType = (String)result.get("OrderType");
				if(tradeID!=null){
				 tradeID.trim().length();
				}		
			}
			Toast.makeText(mContext, "支付成功!", Toast.LENGTH_LONG).show();
			payResult(true);
		}
	}

	public void onInitFinish(String returnCode) {
		iapHandler.obtainMessage(IAPHandler.INIT_FINISH).sendToTarget();
	}

	public void onQueryFinish(String returnCode, HashMap<String, Object> returnObject) {
	}

	public void onUnsubscribeFinish(String returnCode) {
	}

}
