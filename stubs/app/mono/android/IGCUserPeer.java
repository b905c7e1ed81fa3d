package mono.android;

/**
 * Stand-in for the Mono for Android runtime's IGCUserPeer: a Java peer keeps, for the runtime's
 * garbage collector, the objects that the managed side references.
 */
public interface IGCUserPeer {
	void monodroidAddReference(Object obj);

	void monodroidClearReferences();
}
