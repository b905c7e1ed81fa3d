/*
 * Makes the splash activity's onCreate, onStart, onPause and onResume run in the managed
 * JalnoRen.Droid.SplashScreen type through the Mono runtime. Loading the class binds the four
 * natives, the constructor activates the managed peer, and each override then passes its arguments
 * unchanged to its native counterpart.
 */
package jalnoren.droid;

import android.os.Bundle;

import cirrious.mvvmcross.droid.views.MvxSplashScreenActivity;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

/**
 * Java side of the managed JalnoRen.Droid.SplashScreen type. Each lifecycle override below only
 * forwards to a native method whose body lives in managed code.
 */
public class SplashScreen extends MvxSplashScreenActivity implements IGCUserPeer {
	/**
	 * Holds one newline-terminated entry per native. Each entry has colon-separated fields: the
	 * Java method name, its JNI signature and the managed handler getter.
	 */
	static final String __md_methods;
	/**
	 * Keeps objects added by the runtime reachable while this activity is, and stays null until
	 * the first add.
	 */
	ArrayList refList;

	// Registers the native method bindings with the Mono runtime
	static {
		__md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\nn_onStart:()V:GetOnStartHandler\nn_onPause:()V:GetOnPauseHandler\nn_onResume:()V:GetOnResumeHandler\n";
		mono.android.Runtime.register("JalnoRen.Droid.SplashScreen, JalnoRen, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
				SplashScreen.class, __md_methods);
	}

	public SplashScreen() throws Throwable {
		// Activation runs only when this exact class is constructed, so building a subclass
		// instance skips it here.
		if (getClass() == SplashScreen.class) {
			TypeManager.Activate("JalnoRen.Droid.SplashScreen, JalnoRen, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
					"", this, new Object[0]);
		}
	}

	@Override
	public void onCreate(Bundle bundle) {
		n_onCreate(bundle);
	}

	@Override
	public void onStart() {
		n_onStart();
	}

	@Override
	public void onPause() {
		n_onPause();
	}

	@Override
	public void onResume() {
		n_onResume();
	}

	@Override
	public void monodroidAddReference(Object obj) {
		// The list is created lazily on the first add. Duplicates are kept, since ArrayList does
		// not filter them.
		if (refList == null) {
			refList = new ArrayList<>();
		}
		refList.add(obj);
	}

	@Override
	public void monodroidClearReferences() {
		if (refList != null) {
			refList.clear();
		}
	}

	private native void n_onCreate(Bundle bundle);

	private native void n_onPause();

	private native void n_onResume();

	private native void n_onStart();
}
