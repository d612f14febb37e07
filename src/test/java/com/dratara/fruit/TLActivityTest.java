/*
 * Runs TLActivity under Robolectric against the stub engine, billing and analytics classes. Each
 * test starts from a freshly launched activity and checks one behaviour: the engine view and wake
 * lock, billing answers turned into toasts, the throttled browser launch, hint toasts and exit.
 * The Purchase stub always reports unpaid, so the paid case is fed straight into IAPListener.
 */
package com.dratara.fruit;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.PowerManager;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashMap;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TLActivityTest {
	private ActivityController<TLActivity> controller;
	private TLActivity activity;

	@Before
	public void launch() {
		// setup() runs create, start and resume, so the content view is set and the wake lock held
		// before each test body runs.
		controller = Robolectric.buildActivity(TLActivity.class).setup();
		activity = controller.get();
	}

	@Test
	public void launchShowsEngineViewAndHoldsWakeLock() {
		assertTrue(((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0) instanceof Cocos2dxGLSurfaceView);
		assertSame(activity, TLActivity.getInstance());
		PowerManager.WakeLock lock = activity.mWakeLock;
		assertTrue(lock.isHeld());
		controller.pause();
		assertFalse(lock.isHeld());
		controller.resume();
		// Reads the field again instead of reusing lock, so the check holds whether resume
		// reacquires the same lock or a new one.
		assertTrue(activity.mWakeLock.isHeld());
		activity.onWindowFocusChanged(true);
	}

	@Test
	public void orderAnswersUnpaidThroughHandler() throws Exception {
		ByteArrayOutputStream err = new ByteArrayOutputStream();
		PrintStream old = System.err;
		// The billing callbacks print their events to System.err, and capturing it shows that both
		// init and billing ran; the finally block puts the old stream back.
		System.setErr(new PrintStream(err, true, "UTF-8"));
		try {
			TLActivity.__init("id", "key");
			TLActivity.play("30000001");
			// The stub answers the order at once, but the result reaches the toast through a
			// Handler, so the main looper must be idled to run it.
			shadowOf(Looper.getMainLooper()).idle();
		} finally {
			System.setErr(old);
		}
		assertEquals("支付失败!", ShadowToast.getTextOfLatestToast());
		assertTrue(err.toString("UTF-8").contains("INIT_FINISH"));
		assertTrue(err.toString("UTF-8").contains("BILL_FINISH"));
	}

	@Test
	public void paidOrderShowsSuccess() {
		HashMap<String, Object> result = new HashMap<String, Object>();
		result.put("OrderId", "1");
		// Calls the listener directly because the Purchase stub never reports a paid order.
		new IAPListener(activity, new IAPHandler(activity)).onBillingFinish("1030000", result);
		assertEquals("支付成功!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void moreGameOpensBrowserOnceWithin2500ms() {
		// The field is static, so zeroing it puts the first call outside the 2500 ms window
		// whatever earlier calls did.
		TLActivity.mLastMoreGameTime = 0;
		TLActivity.moreGame();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("http://a.10086.cn/", intent.getDataString());
		TLActivity.moreGame();
		// The first intent was already taken, so null means the immediate second call started
		// nothing.
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void hintsShowTheirText() {
		TLActivity.showNoToolText();
		assertEquals("道具不足，请到商城购买！", ShadowToast.getTextOfLatestToast());
		TLActivity.showNoJingLiText();
		assertEquals("精力不足！", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void exitGameFinishesAndDestroyRuns() {
		TLActivity.exitGame();
		assertTrue(activity.isFinishing());
		controller.pause().stop().destroy();
	}
}
