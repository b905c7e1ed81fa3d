/*
 * Forwards onResume, onPause and onDestroy, plus the pull-down and pull-up refresh callbacks of
 * OnRefreshListener2, to the managed MemoryIndexView type. onCreate is not overridden here, so
 * creation comes from ViewBase_1. All five natives are bound when the class loads, and the
 * constructor activates the managed peer.
 */
package jalnoren.droid.views.communication;

import jalnoren.droid.views.ViewBase_1;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

/**
 * Forwards its lifecycle callbacks and both pull-to-refresh callbacks to the managed
 * JalnoRen.Droid.Views.Communication.MemoryIndexView type.
 */
public class MemoryIndexView extends ViewBase_1 implements IGCUserPeer, PullToRefreshBase.OnRefreshListener2 {
	static final String __md_methods;
	ArrayList refList;

	// Registers the native method bindings with the Mono runtime
	static {
		// There are three lifecycle entries with the usual three fields. The two listener entries
		// carry a fourth field naming an interface invoker type in the PullToRefreshBinding
		// assembly. Each override needs a matching entry, or calling its native fails with
		// UnsatisfiedLinkError.
		__md_methods = "n_onResume:()V:GetOnResumeHandler\nn_onPause:()V:GetOnPauseHandler\nn_onDestroy:()V:GetOnDestroyHandler\nn_onPullDownToRefresh:(Lcom/handmark/pulltorefresh/library/PullToRefreshBase;)V:GetOnPullDownToRefresh_Lcom_handmark_pulltorefresh_library_PullToRefreshBase_Handler:Com.Handmark.Pulltorefresh.Library.PullToRefreshBase/IOnRefreshListener2Invoker, PullToRefreshBinding\nn_onPullUpToRefresh:(Lcom/handmark/pulltorefresh/library/PullToRefreshBase;)V:GetOnPullUpToRefresh_Lcom_handmark_pulltorefresh_library_PullToRefreshBase_Handler:Com.Handmark.Pulltorefresh.Library.PullToRefreshBase/IOnRefreshListener2Invoker, PullToRefreshBinding\n";
		mono.android.Runtime.register("JalnoRen.Droid.Views.Communication.MemoryIndexView, JalnoRen, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
				MemoryIndexView.class, __md_methods);
	}

	public MemoryIndexView() throws Throwable {
		// Activation is limited to exact MemoryIndexView instances, not subclasses.
		if (getClass() == MemoryIndexView.class) {
			TypeManager.Activate("JalnoRen.Droid.Views.Communication.MemoryIndexView, JalnoRen, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
					"", this, new Object[0]);
		}
	}

	@Override
	public void onResume() {
		n_onResume();
	}

	@Override
	public void onPause() {
		n_onPause();
	}

	@Override
	public void onDestroy() {
		// Managed code handles teardown, so any release of refresh resources happens on that side.
		n_onDestroy();
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase refreshView) {
		// The same refreshView that raised the pull-down gesture is handed to managed code, so one
		// handler can serve several refresh views.
		n_onPullDownToRefresh(refreshView);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase refreshView) {
		// Same as the pull-down handler, but for the pull-up gesture at the list's end.
		n_onPullUpToRefresh(refreshView);
	}

	@Override
	public void monodroidAddReference(Object obj) {
		// Lazily created, so an instance that never receives a reference never allocates the list.
		if (refList == null) {
			refList = new ArrayList<>();
		}
		refList.add(obj);
	}

	@Override
	public void monodroidClearReferences() {
		if (refList != null) {
			// Empties the list while keeping it allocated, so later adds reuse it.
			refList.clear();
		}
	}

	private native void n_onDestroy();

	private native void n_onPause();

	private native void n_onPullDownToRefresh(PullToRefreshBase refreshView);

	private native void n_onPullUpToRefresh(PullToRefreshBase refreshView);

	private native void n_onResume();
}
