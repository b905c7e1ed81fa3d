/*
 * Runs ChildrenView creation in managed code: onCreate passes its Bundle to a native bound at
 * class load. All other callbacks come from ViewBase_1, and refList is the only state this class
 * holds.
 */
package jalnoren.droid.views.communication;

import android.os.Bundle;

import jalnoren.droid.views.ViewBase_1;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

/**
 * Its onCreate is handled by the managed JalnoRen.Droid.Views.Communication.ChildrenView type.
 */
public class ChildrenView extends ViewBase_1 implements IGCUserPeer {
	static final String __md_methods;
	ArrayList refList;

	// Registers the native method bindings with the Mono runtime
	static {
		// One entry binds n_onCreate, whose signature takes a Bundle and returns void.
		__md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n";
		mono.android.Runtime.register("JalnoRen.Droid.Views.Communication.ChildrenView, JalnoRen, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
				ChildrenView.class, __md_methods);
	}

	public ChildrenView() throws Throwable {
		// A subclass instance fails this test, so activation is done here only for ChildrenView
		// itself.
		if (getClass() == ChildrenView.class) {
			TypeManager.Activate("JalnoRen.Droid.Views.Communication.ChildrenView, JalnoRen, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
					"", this, new Object[0]);
		}
	}

	@Override
	public void onCreate(Bundle bundle) {
		// Hands the saved-state Bundle, which may be null, straight to managed code.
		n_onCreate(bundle);
	}

	@Override
	public void monodroidAddReference(Object obj) {
		// The list is allocated on demand, so it stays null until the runtime first adds a
		// reference.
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
}
