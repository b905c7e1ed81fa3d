/*
 * Sends key-down events to managed code and returns its boolean unchanged, so the managed side
 * decides whether the key counts as handled. Native binding happens when the class loads, and
 * activation happens in the constructor.
 */
package jalnoren.droid.views;

import android.app.Activity;
import android.view.KeyEvent;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

/**
 * Base activity whose key handling is delegated to the managed JalnoRen.Droid.Views.ActivityBase
 * type.
 */
public class ActivityBase extends Activity implements IGCUserPeer {
	static final String __md_methods;
	ArrayList refList;

	// Registers the native method bindings with the Mono runtime
	static {
		// The signature (ILandroid/view/KeyEvent;)Z declares an int key code, a KeyEvent and a
		// boolean return, matching n_onKeyDown.
		__md_methods = "n_onKeyDown:(ILandroid/view/KeyEvent;)Z:GetOnKeyDown_ILandroid_view_KeyEvent_Handler\n";
		mono.android.Runtime.register("JalnoRen.Droid.Views.ActivityBase, JalnoRen, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
				ActivityBase.class, __md_methods);
	}

	public ActivityBase() throws Throwable {
		// Activation happens only for a direct ActivityBase instance, not for a subclass.
		if (getClass() == ActivityBase.class) {
			TypeManager.Activate("JalnoRen.Droid.Views.ActivityBase, JalnoRen, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
					"", this, new Object[0]);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent e) {
		// Returning true tells Android the key was consumed, and false lets normal dispatch
		// continue.
		return n_onKeyDown(keyCode, e);
	}

	@Override
	public void monodroidAddReference(Object obj) {
		// Created lazily, so the list exists only after the first reference arrives.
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

	private native boolean n_onKeyDown(int keyCode, KeyEvent e);
}
