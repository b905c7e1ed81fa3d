package mono.android;

import android.util.Log;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the Mono for Android runtime, which can't be had here: no managed code runs. It
 * keeps the entries that each peer class registers and answers a native call by its entry: the
 * managed type and handler receive it (kept and logged), then the Java base method runs as the
 * managed override's base call would run it.
 */
public final class Runtime {
	public static final String TAG = "MonoRuntime";

	/** A native call as the managed side received it. */
	public record Call(Object peer, String type, String handler, Object[] args) {
	}

	/** Every call received, in order. */
	public static final List<Call> received = new CopyOnWriteArrayList<>();

	private static final Map<Class<?>, String> types = new ConcurrentHashMap<>();
	private static final Map<Class<?>, Map<String, String[]>> entries = new ConcurrentHashMap<>();

	public static void register(String typeName, Class<?> cls, String methods) {
		Map<String, String[]> byName = new ConcurrentHashMap<>();
		for (String line : methods.split("\n")) {
			if (!line.isEmpty()) {
				String[] entry = line.split(":", 4);
				byName.put(entry[0], entry);
			}
		}
		types.put(cls, typeName.split(",")[0]);
		entries.put(cls, byName);
	}

	/** Answers the native method name of cls, called on peer with args. */
	public static Object call(Object peer, Class<?> cls, String name, Object... args) throws Throwable {
		String[] entry = entries.getOrDefault(cls, Map.of()).get(name);
		if (entry == null) {
			throw new UnsatisfiedLinkError("no managed method is bound to " + cls.getName() + "." + name);
		}
		String type = types.get(cls);
		received.add(new Call(peer, type, entry[2], args));
		Log.i(TAG, type + " " + entry[2]);
		// An entry with a fourth field, the managed interface invoker, implements an interface
		// method: there is no base to call.
		if (entry.length > 3) {
			return null;
		}
		MethodHandles.Lookup lookup = MethodHandles.privateLookupIn(cls, MethodHandles.lookup());
		MethodHandle base;
		try {
			base = lookup.findSpecial(cls.getSuperclass(), name.substring("n_".length()),
					MethodType.fromMethodDescriptorString(entry[1], cls.getClassLoader()), cls);
		} catch (NoSuchMethodException e) {
			return null;
		} catch (IllegalAccessException e) {
			// An abstract base method, such as BroadcastReceiver.onReceive, has no body to call.
			if (e.getCause() instanceof AbstractMethodError) {
				return null;
			}
			throw e;
		}
		return base.bindTo(peer).invokeWithArguments(args);
	}
}
