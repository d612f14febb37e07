/*
 * Receives purchase-SDK progress messages posted by IAPListener and logs init and billing
 * completion to standard error; it runs on the looper of the thread that built it.
 */
package com.dratara.fruit;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

public class IAPHandler extends Handler {
	public final static int INIT_FINISH 	= 10000;
	public final static int BILL_FINISH 	= 10001;
	public final static int QUERY_FINISH 	= 10002;
	public final static int UNSUB_FINISH 	= 10003;
	
	private Activity mContext = null;
	
	public IAPHandler(Activity context) {
		mContext = context;
	}
	
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		// QUERY_FINISH, UNSUB_FINISH and any other code fall through to the default branch, which
		// does nothing.
		switch (msg.what) {
			case INIT_FINISH:
				System.err.println("========== INIT_FINISH ==========");
				break;
			case BILL_FINISH:
				System.err.println("========== BILL_FINISH ==========");
				break;
			default:
				break;
		}
	}
	
	public void showDialog(String title, String msg) {
	}
}
