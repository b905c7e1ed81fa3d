/*
 * Checks that key-down events sent to a set-up ActivityBase reach the managed onKeyDown handler,
 * and that its boolean answer is what dispatchKeyEvent reports.
 */
package jalnoren.droid.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import java.util.List;
import java.util.stream.Collectors;

import mono.android.Runtime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityBaseTest {
	@Test
	public void keyDownReachesTheManagedHandlerAndItsAnswerGoesBackToAndroid() {
		ActivityBase activity = Robolectric.buildActivity(ActivityBase.class).setup().get();
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		KeyEvent letter = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A);

		// Back is answered true and the letter key false; the answer is that of the base
		// onKeyDown, which Runtime.call runs after recording the call.
		assertTrue(activity.dispatchKeyEvent(back));
		assertFalse(activity.dispatchKeyEvent(letter));

		List<Runtime.Call> calls = Runtime.received.stream().filter(call -> call.peer() == activity).collect(Collectors.toList());
		assertEquals(2, calls.size());
		for (Runtime.Call call : calls) {
			assertEquals("JalnoRen.Droid.Views.ActivityBase", call.type());
			assertEquals("GetOnKeyDown_ILandroid_view_KeyEvent_Handler", call.handler());
		}
		// The key code arrives boxed as an Integer, which equals the boxed int constant.
		assertEquals(KeyEvent.KEYCODE_BACK, calls.get(0).args()[0]);
		assertSame(back, calls.get(0).args()[1]);
		assertSame(letter, calls.get(1).args()[1]);
	}
}
