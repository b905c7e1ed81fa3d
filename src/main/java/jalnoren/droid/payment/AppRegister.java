/*
 * Lets the managed JalnoRen.Droid.Payment.AppRegister type handle broadcasts. onReceive forwards
 * the context and intent unchanged to a native bound when the class loads. The constructor
 * activates the managed peer first, and refList keeps runtime-added references alive.
 */
package jalnoren.droid.payment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

/**
 * Broadcast receiver whose onReceive is handled entirely by the managed
 * JalnoRen.Droid.Payment.AppRegister type.
 */
public class AppRegister extends BroadcastReceiver implements IGCUserPeer {
	static final String __md_methods;
	ArrayList refList;

	// Registers the native method bindings with the Mono runtime
	static {
		// The only entry. Its JNI signature (Landroid/content/Context;Landroid/content/Intent;)V
		// declares two object arguments and a void return, matching n_onReceive.
		__md_methods = "n_onReceive:(Landroid/content/Context;Landroid/content/Intent;)V:GetOnReceive_Landroid_content_Context_Landroid_content_Intent_Handler\n";
		mono.android.Runtime.register("JalnoRen.Droid.Payment.AppRegister, JalnoRen, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
				AppRegister.class, __md_methods);
	}

	public AppRegister() throws Throwable {
		// Skipped for subclasses, so only a direct AppRegister instance activates the managed peer
		// here.
		if (getClass() == AppRegister.class) {
			TypeManager.Activate("JalnoRen.Droid.Payment.AppRegister, JalnoRen, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
					"", this, new Object[0]);
		}
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		n_onReceive(context, intent);
	}

	@Override
	public void monodroidAddReference(Object obj) {
		// The list is made on first use, so an instance that never receives a reference allocates
		// none.
		if (refList == null) {
			refList = new ArrayList<>();
		}
		refList.add(obj);
	}

	@Override
	public void monodroidClearReferences() {
		// Clearing before any add does nothing because the list is still null.
		if (refList != null) {
			refList.clear();
		}
	}

	private native void n_onReceive(Context context, Intent intent);
}
