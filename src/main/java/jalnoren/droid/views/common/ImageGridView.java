/*
 * Runs this activity's creation in the managed JalnoRen.Droid.Views.Common.ImageGridView type.
 * onCreate is the only forwarded callback, and every other lifecycle step keeps the inherited
 * behaviour. The native binding is registered at class load, before any instance exists.
 */
package jalnoren.droid.views.common;

import android.os.Bundle;

import cirrious.mvvmcross.droid.views.MvxActivity;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

/**
 * Activity whose onCreate runs in the managed JalnoRen.Droid.Views.Common.ImageGridView type.
 */
public class ImageGridView extends MvxActivity implements IGCUserPeer {
	static final String __md_methods;
	ArrayList refList;

	// Registers the native method bindings with the Mono runtime
	static {
		// The single entry binds n_onCreate, which takes a Bundle and returns void, to its managed
		// handler getter.
		__md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n";
		mono.android.Runtime.register("JalnoRen.Droid.Views.Common.ImageGridView, JalnoRen, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
				ImageGridView.class, __md_methods);
	}

	public ImageGridView() throws Throwable {
		// Only an exact ImageGridView instance triggers activation here.
		if (getClass() == ImageGridView.class) {
			TypeManager.Activate("JalnoRen.Droid.Views.Common.ImageGridView, JalnoRen, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
					"", this, new Object[0]);
		}
	}

	@Override
	public void onCreate(Bundle bundle) {
		// The Bundle is null on a first launch and holds saved state on re-creation. It is passed
		// on without checks.
		n_onCreate(bundle);
	}

	@Override
	public void monodroidAddReference(Object obj) {
		if (refList == null) {
			refList = new ArrayList<>();
		}
		refList.add(obj);
	}

	@Override
	public void monodroidClearReferences() {
		// A no-op when nothing was ever added, because refList is still null.
		if (refList != null) {
			refList.clear();
		}
	}

	private native void n_onCreate(Bundle bundle);
}
