package mono.android;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for the Mono for Android runtime's TypeManager: no managed peer is created, but it
 * keeps which managed types each Java instance was activated as.
 */
public final class TypeManager {
	private static final Map<Object, List<String>> activated = Collections.synchronizedMap(new WeakHashMap<>());

	public static void Activate(String typeName, String signature, Object instance, Object[] args) {
		String type = typeName.split(",")[0];
		activated.computeIfAbsent(instance, key -> new ArrayList<>()).add(type);
		Log.i(Runtime.TAG, "activated " + instance.getClass().getName() + " as " + type);
	}

	/** The managed types that instance was activated as, in order. */
	public static List<String> activations(Object instance) {
		return activated.getOrDefault(instance, List.of());
	}
}
