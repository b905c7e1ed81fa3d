/*
 * Checks that each Java peer, the broadcast receiver and every activity, stores what
 * monodroidAddReference gets in its own refList and empties it on monodroidClearReferences.
 */
package jalnoren.droid;

import static org.junit.Assert.assertEquals;

import jalnoren.droid.payment.AppRegister;
import jalnoren.droid.views.ActivityBase;
import jalnoren.droid.views.ViewBase_1;
import jalnoren.droid.views.common.ImageGridView;
import jalnoren.droid.views.communication.ChildrenView;
import jalnoren.droid.views.communication.MemoryIndexView;
import jalnoren.droid.views.communication.NoticeIndexView;
import jalnoren.droid.views.communication.QuestionIndexView;
import jalnoren.droid.views.communication.SendFeedbackView;
import jalnoren.droid.views.communication.SendQuestionView;

import java.lang.reflect.Field;
import java.util.List;

import mono.android.IGCUserPeer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PeerReferencesTest {
	@Test
	public void everyPeerKeepsTheReferencesItIsGivenUntilCleared() throws Throwable {
		// The activities are only constructed, and no lifecycle step runs on them.
		List<IGCUserPeer> peers = List.of(new AppRegister(),
				Robolectric.buildActivity(SplashScreen.class).get(), Robolectric.buildActivity(ActivityBase.class).get(),
				Robolectric.buildActivity(ViewBase_1.class).get(), Robolectric.buildActivity(ImageGridView.class).get(),
				Robolectric.buildActivity(ChildrenView.class).get(), Robolectric.buildActivity(MemoryIndexView.class).get(),
				Robolectric.buildActivity(NoticeIndexView.class).get(), Robolectric.buildActivity(QuestionIndexView.class).get(),
				Robolectric.buildActivity(SendFeedbackView.class).get(), Robolectric.buildActivity(SendQuestionView.class).get());
		Object first = new Object();
		Object second = "second";
		for (IGCUserPeer peer : peers) {
			// getDeclaredField searches only the peer's own class, so each class must declare
			// refList itself.
			Field refList = peer.getClass().getDeclaredField("refList");
			refList.setAccessible(true);
			// Clearing first gives one start state whether refList is still null or already
			// filled; a null list stays null until the next add creates it.
			peer.monodroidClearReferences();
			peer.monodroidAddReference(first);
			peer.monodroidAddReference(second);
			// Order counts: the stored list must hold first, then second.
			assertEquals(List.of(first, second), refList.get(peer));
			peer.monodroidClearReferences();
			// Clearing leaves an empty list in place, not null.
			assertEquals(List.of(), refList.get(peer));
		}
	}
}
