// Stand-in for Fabric API's event: listeners in registration order.
package net.fabricmc.fabric.api.event;

import java.util.*;

public class Event<T> {
	private final List<T> listeners = new ArrayList<>();

	public void register(T listener) { listeners.add(listener); }

	public List<T> listeners() { return listeners; }
}
