/*
 * Sends an explicit broadcast to AppRegister and checks that exactly one onReceive call reached
 * the runtime, with a Context and the same intent, its extra intact.
 */
package jalnoren.droid.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.util.List;
import java.util.stream.Collectors;

import mono.android.Runtime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppRegisterTest {
	@Test
	public void broadcastReachesTheManagedReceiverWithItsContextAndIntent() {
		Context context = RuntimeEnvironment.getApplication();
		context.sendBroadcast(new Intent(context, AppRegister.class).putExtra("payment", "paid"));
		// Robolectric queues the delivery on the main looper, and no call is recorded until the
		// looper is idled.
		shadowOf(Looper.getMainLooper()).idle();

		// Android creates the receiver instance, so the test holds no reference to it and filters
		// by class instead.
		List<Runtime.Call> calls = Runtime.received.stream().filter(call -> call.peer() instanceof AppRegister).collect(Collectors.toList());
		assertEquals(1, calls.size());
		assertEquals("JalnoRen.Droid.Payment.AppRegister", calls.get(0).type());
		assertEquals("GetOnReceive_Landroid_content_Context_Landroid_content_Intent_Handler", calls.get(0).handler());
		assertTrue(calls.get(0).args()[0] instanceof Context);
		Intent received = (Intent) calls.get(0).args()[1];
		assertEquals(AppRegister.class.getName(), received.getComponent().getClassName());
		assertEquals("paid", received.getStringExtra("payment"));
	}
}
