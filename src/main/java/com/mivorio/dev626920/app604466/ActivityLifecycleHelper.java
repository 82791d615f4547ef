/*
 * A process-wide event bus for page lifecycles: pages call the notify methods from their own
 * callbacks, and each added listener hears every event from every page, in the order the listeners
 * were added.
 */
package com.mivorio.dev626920.app604466;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/** Tells the added listeners of each page's lifecycle events. */
public final class ActivityLifecycleHelper {

	public enum Event { START, RESUME, PAUSE, STOP, DESTROY, BACK_PRESSED }

	public interface Listener {
		void onLifecycleEvent(Activity activity, Event event);
	}

	/**
	 * Static, so listeners stay for the life of the process; nothing removes them, and a listener
	 * added twice hears each event twice.
	 */
	private static final List<Listener> listeners = new ArrayList<Listener>();

	private ActivityLifecycleHelper() {
	}

	public static void addListener(Listener listener) {
		listeners.add(listener);
	}

	public static void notifyStart(Activity activity) {
		notifyListeners(activity, Event.START);
	}

	public static void notifyResume(Activity activity) {
		notifyListeners(activity, Event.RESUME);
	}

	public static void notifyPause(Activity activity) {
		notifyListeners(activity, Event.PAUSE);
	}

	public static void notifyStop(Activity activity) {
		notifyListeners(activity, Event.STOP);
	}

	public static void notifyDestroy(Activity activity) {
		notifyListeners(activity, Event.DESTROY);
	}

	public static void notifyBackPressed(Activity activity) {
		notifyListeners(activity, Event.BACK_PRESSED);
	}

	private static void notifyListeners(Activity activity, Event event) {
		// A listener that adds another listener from inside onLifecycleEvent would make this
		// iterator throw ConcurrentModificationException.
		for (Listener listener : listeners) {
			listener.onLifecycleEvent(activity, event);
		}
	}
}
