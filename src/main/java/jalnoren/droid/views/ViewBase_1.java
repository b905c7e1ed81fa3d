package jalnoren.droid.views;

import cirrious.mvvmcross.droid.views.MvxActivity;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

/**
 * Java side of the managed generic base view JalnoRen.Droid.Views.ViewBase`1. It binds no methods
 * of its own: the screens that extend it bind theirs.
 */
public class ViewBase_1 extends MvxActivity implements IGCUserPeer {
	static final String __md_methods;
	ArrayList refList;

	// Registers the native method bindings with the Mono runtime
	static {
		__md_methods = "";
		mono.android.Runtime.register("JalnoRen.Droid.Views.ViewBase`1, JalnoRen, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
				ViewBase_1.class, __md_methods);
	}

	public ViewBase_1() throws Throwable {
		// Every screen runs this constructor too, so only an exact ViewBase_1 activates this
		// managed type.
		if (getClass() == ViewBase_1.class) {
			TypeManager.Activate("JalnoRen.Droid.Views.ViewBase`1, JalnoRen, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
					"", this, new Object[0]);
		}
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
		if (refList != null) {
			refList.clear();
		}
	}
}
