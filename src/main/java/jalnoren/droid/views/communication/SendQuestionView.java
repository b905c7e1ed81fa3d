/*
 * Runs SendQuestionView creation and destruction in the managed SendQuestionView type. The two
 * overrides forward to natives registered when the class loads, and everything else is inherited
 * from ViewBase_1.
 */
package jalnoren.droid.views.communication;

import android.os.Bundle;

import jalnoren.droid.views.ViewBase_1;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

/**
 * Its onCreate and onDestroy are handled by the managed
 * JalnoRen.Droid.Views.Communication.SendQuestionView type.
 */
public class SendQuestionView extends ViewBase_1 implements IGCUserPeer {
	static final String __md_methods;
	ArrayList refList;

	// Registers the native method bindings with the Mono runtime
	static {
		// Binds n_onCreate (Bundle in, void out) and n_onDestroy (no arguments, void out) to their
		// managed handler getters.
		__md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\nn_onDestroy:()V:GetOnDestroyHandler\n";
		mono.android.Runtime.register("JalnoRen.Droid.Views.Communication.SendQuestionView, JalnoRen, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
				SendQuestionView.class, __md_methods);
	}

	public SendQuestionView() throws Throwable {
		// Activation is skipped while a subclass instance is being built.
		if (getClass() == SendQuestionView.class) {
			TypeManager.Activate("JalnoRen.Droid.Views.Communication.SendQuestionView, JalnoRen, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
					"", this, new Object[0]);
		}
	}

	@Override
	public void onCreate(Bundle bundle) {
		// Forwards the possibly null saved-state Bundle unchanged.
		n_onCreate(bundle);
	}

	@Override
	public void onDestroy() {
		n_onDestroy();
	}

	@Override
	public void monodroidAddReference(Object obj) {
		if (refList == null) {
			// Created lazily, so the list exists only after the first reference arrives.
			refList = new ArrayList<>();
		}
		refList.add(obj);
	}

	@Override
	public void monodroidClearReferences() {
		// Clears without reallocating, and does nothing before the first add.
		if (refList != null) {
			refList.clear();
		}
	}

	private native void n_onCreate(Bundle bundle);

	private native void n_onDestroy();
}
