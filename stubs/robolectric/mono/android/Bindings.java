package mono.android;

import android.os.Bundle;

import jalnoren.droid.SplashScreen;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

/**
 * Stand-in for the Mono for Android runtime's binding of native methods, under Robolectric: one
 * shadow per peer class (listed in robolectric.properties), and in it one implementation per
 * native method, which hands the call to the stand-in {@link Runtime}.
 */
public final class Bindings {
	@Implements(value = SplashScreen.class, isInAndroidSdk = false)
	public static class SplashScreenBinding extends ShadowActivity {
		@Implementation
		protected void n_onCreate(Bundle bundle) throws Throwable {
			Runtime.call(realActivity, SplashScreen.class, "n_onCreate", bundle);
		}

		@Implementation
		protected void n_onStart() throws Throwable {
			Runtime.call(realActivity, SplashScreen.class, "n_onStart");
		}

		@Implementation
		protected void n_onPause() throws Throwable {
			Runtime.call(realActivity, SplashScreen.class, "n_onPause");
		}

		@Implementation
		protected void n_onResume() throws Throwable {
			Runtime.call(realActivity, SplashScreen.class, "n_onResume");
		}
	}
}
