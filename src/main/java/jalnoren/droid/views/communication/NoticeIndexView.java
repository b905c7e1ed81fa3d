/*
 * Forwards onCreate, onResume and onDestroy, plus both OnRefreshListener2 callbacks, to the
 * managed NoticeIndexView type. onPause is not overridden, so it comes from ViewBase_1. The five
 * natives are bound once when the class loads, and each override passes its arguments through
 * unchanged.
 */
package jalnoren.droid.views.communication;

import android.os.Bundle;

import jalnoren.droid.views.ViewBase_1;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

/**
 * Forwards onCreate, onResume, onDestroy and both pull-to-refresh callbacks to the managed
 * JalnoRen.Droid.Views.Communication.NoticeIndexView type.
 */
public class NoticeIndexView extends ViewBase_1 implements IGCUserPeer, PullToRefreshBase.OnRefreshListener2 {
	static final String __md_methods;
	ArrayList refList;

	// Registers the native method bindings with the Mono runtime
	static {
		// Three lifecycle entries are followed by two listener entries. The listener entries add a
		// fourth field naming an interface invoker type in the PullToRefreshBinding assembly,
		// which the lifecycle entries lack.
		__md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\nn_onResume:()V:GetOnResumeHandler\nn_onDestroy:()V:GetOnDestroyHandler\nn_onPullDownToRefresh:(Lcom/handmark/pulltorefresh/library/PullToRefreshBase;)V:GetOnPullDownToRefresh_Lcom_handmark_pulltorefresh_library_PullToRefreshBase_Handler:Com.Handmark.Pulltorefresh.Library.PullToRefreshBase/IOnRefreshListener2Invoker, PullToRefreshBinding\nn_onPullUpToRefresh:(Lcom/handmark/pulltorefresh/library/PullToRefreshBase;)V:GetOnPullUpToRefresh_Lcom_handmark_pulltorefresh_library_PullToRefreshBase_Handler:Com.Handmark.Pulltorefresh.Library.PullToRefreshBase/IOnRefreshListener2Invoker, PullToRefreshBinding\n";
		mono.android.Runtime.register("JalnoRen.Droid.Views.Communication.NoticeIndexView, JalnoRen, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
				NoticeIndexView.class, __md_methods);
	}

	public NoticeIndexView() throws Throwable {
		// Activation is skipped when a subclass is being constructed.
		if (getClass() == NoticeIndexView.class) {
			TypeManager.Activate("JalnoRen.Droid.Views.Communication.NoticeIndexView, JalnoRen, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
					"", this, new Object[0]);
		}
	}

	@Override
	public void onCreate(Bundle bundle) {
		// Receives a null Bundle on first creation and saved state on re-creation, and forwards
		// either unchanged.
		n_onCreate(bundle);
	}

	@Override
	public void onResume() {
		n_onResume();
	}

	@Override
	public void onDestroy() {
		// Managed code handles teardown, so anything set up in managed onCreate is released there.
		n_onDestroy();
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase refreshView) {
		// Passes along the view that fired the pull-down, so managed code knows which refresh
		// control to update.
		n_onPullDownToRefresh(refreshView);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase refreshView) {
		// Same as the pull-down handler, for the pull-up gesture.
		n_onPullUpToRefresh(refreshView);
	}

	@Override
	public void monodroidAddReference(Object obj) {
		// The list is built on first use. Repeated adds of one object keep every copy.
		if (refList == null) {
			refList = new ArrayList<>();
		}
		refList.add(obj);
	}

	@Override
	public void monodroidClearReferences() {
		if (refList != null) {
			// Clears the list without releasing it. Before any add this does nothing, since the
			// list is null.
			refList.clear();
		}
	}

	private native void n_onCreate(Bundle bundle);

	private native void n_onDestroy();

	private native void n_onPullDownToRefresh(PullToRefreshBase refreshView);

	private native void n_onPullUpToRefresh(PullToRefreshBase refreshView);

	private native void n_onResume();
}
