/*
 * Starts whatever activity the manifest names as launcher and runs it through create, start,
 * resume and pause. It checks that the activity is SplashScreen, activated once as its managed
 * type, and that each lifecycle step reached the runtime in order with the Bundle passed through.
 */
package jalnoren.droid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.List;
import java.util.stream.Collectors;

import mono.android.Runtime;
import mono.android.TypeManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
	@Test
	@SuppressWarnings("unchecked")
	public void launcherStartsSplashScreenAndItsLifecycleReachesTheManagedType() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// The launcher class is read from the intent's component, so the test does not assume
		// which activity the manifest declares.
		Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
		Bundle saved = new Bundle();
		ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcher, launch);
		Activity splash = controller.create(saved).start().resume().pause().get();

		assertSame(SplashScreen.class, splash.getClass());
		assertEquals(List.of("JalnoRen.Droid.SplashScreen"), TypeManager.activations(splash));
		// Runtime.received keeps calls from every test, so only those made on this instance count.
		List<Runtime.Call> calls = Runtime.received.stream().filter(call -> call.peer() == splash).collect(Collectors.toList());
		assertEquals(List.of("GetOnCreate_Landroid_os_Bundle_Handler", "GetOnStartHandler", "GetOnResumeHandler", "GetOnPauseHandler"),
				calls.stream().map(Runtime.Call::handler).collect(Collectors.toList()));
		assertEquals("JalnoRen.Droid.SplashScreen", calls.get(0).type());
		// The very Bundle given to create must arrive as the handler's argument.
		assertSame(saved, calls.get(0).args()[0]);
	}
}
