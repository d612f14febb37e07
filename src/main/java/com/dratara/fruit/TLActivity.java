/*
 * Hosts the cocos2d-x game view and exposes static entry points for in-app purchases, opening a
 * web page, showing toasts and quitting. Every static method relies on the static instance set in
 * onCreate and posts its work to the UI thread. Focus changes go the other way, to native code on
 * the GL thread. It keeps the screen on with a wake lock held between resume and pause, and
 * reports sessions to Umeng analytics.
 */
package com.dratara.fruit;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.PowerManager;
import android.widget.Toast;

import com.umeng.analytics.AnalyticsConfig;
import com.umeng.analytics.MobclickAgent;

import mm.purchasesdk.Purchase;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class TLActivity extends Cocos2dxActivity {
	public static int w = 0;
	public static int h = 0;
    /**
     * Time of the last accepted moreGame call in milliseconds; starting at 0 lets the first call
     * through.
     */
    static long mLastMoreGameTime = 0;
    
    /**
     * Both stay null until the runnable posted by __init runs, and play dereferences them, so
     * __init must be called first.
     */
    public static Purchase purchase = null;
	private static IAPListener mListener = null;
	private static String APPID = "YOUR_APP_ID";
	private static String APPKEY = "YOUR_APP_KEY";

	public native static void handleOnWindowFocusChanged(boolean hasFocus);
    
    
    @Override
    //获得窗口焦点
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The native handler runs on the GL thread, not on the UI thread this callback arrives on.
        instance.runOnGLThread(new Runnable(){
				@Override
				public void run () {
					handleOnWindowFocusChanged(hasFocus);
				}
			});
    }
    
    static {
        // Must load before any native method, such as handleOnWindowFocusChanged or
        // IAPListener.payResult, is called.
        System.loadLibrary("cocos2dcpp");
    }
    
    static TLActivity instance = null;
    PowerManager.WakeLock mWakeLock = null;
    @Override 
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before anything else, because every static method and callback dereferences
        // instance.
        instance = this;
        lockScreen();
        // Read only here, so w and h keep the display size from creation time.
        w = getWindowManager().getDefaultDisplay().getWidth();
		h = getWindowManager().getDefaultDisplay().getHeight();
        
        AnalyticsConfig.setAppkey("YOUR_UMENG_APP_KEY");
        AnalyticsConfig.setChannel("shuiguo001");
           
    }
       
    public static void __init(final String appId, final String appKey) { 
    	instance.runOnUiThread(new Runnable() {
    		@Override
    		public void run() {
    			System.err.println(appId);
    	    	IAPHandler iapHandler = new IAPHandler(instance);  
    	    	
    	    	mListener = new IAPListener(instance, iapHandler);
    	    	// Handler and listener are created on the UI thread, so the handler's messages are
    	    	// handled there; init exceptions are only printed.
    	    	purchase = Purchase.getInstance();
    	    	try {
    	    	    purchase.setAppInfo(appId, appKey);
    	    	    purchase.init(instance, mListener);
    	        } catch (Exception e) {
    	            e.printStackTrace();
    	        }
    		}
    	});
    }
    
    public static void play(final String playCode) {
    	instance.runOnUiThread(new Runnable() {
    		@Override
    		public void run() {
    			try {
					purchase.order(instance, playCode, mListener);
				} catch (Exception e) {
					e.printStackTrace();
				}
    		}
    	});
    }
    
    //更多游戏
    public static void moreGame() {
    	long curTime = System.currentTimeMillis();
        long timeD = curTime - mLastMoreGameTime;

		
		// 2.5秒内重复调用时忽略
		if (timeD > 2500) {
			mLastMoreGameTime = curTime;
                    instance.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                        	Uri uri = Uri.parse("http://a.10086.cn/");
                        	Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        	instance.startActivity(intent);
                        }
    	});
		} 
    }
    
    public static void exitGame() {
    	instance.runOnUiThread(new Runnable() {
    		@Override
    		public void run() {
    			instance.finish();
    		}
    	});
    }   
    
    
	private void lockScreen() {
		// The null check means the onCreate and first onResume calls acquire only once. onPause
		// releases and nulls the lock so the next onResume acquires a fresh one.
		if (mWakeLock == null) {
			PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
			// 获取wakeLock对象
			mWakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "XYTEST");
			mWakeLock.acquire();
		}
	}
    
    protected void onResume() {
        super.onResume();
        lockScreen();
        MobclickAgent.onResume(this);
    }
    public void onPause() {
        super.onPause();
    	if (mWakeLock != null) {
    		mWakeLock.release();
    		mWakeLock = null;
    	}
        MobclickAgent.onPause(this);
    }
    protected void onDestroy() {
    	runOnGLThread(new Runnable(){
				@Override
				public void run () {
					// Tells native code that focus is lost before the activity is torn down.
					handleOnWindowFocusChanged(false);
				}
			});
        super.onDestroy();
    }
    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
        // create a stencil buffer
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
        

        return glSurfaceView;
    }
    public static Context getInstance() {
        return instance;
    }
    
    public static void showNoToolText()
    {
    	instance.runOnUiThread(new Runnable() {
    		@Override
    		public void run() {
    			Toast.makeText(instance, "道具不足，请到商城购买！", Toast.LENGTH_SHORT).show();
    		}
    	});
    }
    
    public static void showNoJingLiText()
    {
    	instance.runOnUiThread(new Runnable() {
    		@Override
    		public void run() {
    			Toast.makeText(instance, "精力不足！", Toast.LENGTH_SHORT).show();
    		}
    	});
    }

}
