// Stand-in for the old Bukkit API type of this name, written from what the mod calls; not the real Bukkit.
package org.bukkit.plugin;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import org.bukkit.event.CustomEventListener;
import org.bukkit.event.Event;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerListener;
import org.bukkit.event.player.PlayerQuitEvent;

public class PluginManager {
	private final Map<Event.Type, List<Listener>> listeners = new EnumMap<Event.Type, List<Listener>>(Event.Type.class);

	/**
	 * The priority is ignored here, unlike Bukkit, which orders listeners by it.
	 */
	public void registerEvent(Event.Type type, Listener listener, Event.Priority priority, Plugin plugin) {
		if (!listeners.containsKey(type))
			listeners.put(type, new ArrayList<Listener>());
		listeners.get(type).add(listener);
	}

	// hands the event to each listener of its type in turn, so that one can cancel or change it
	public void callEvent(Event event) {
		if (!listeners.containsKey(event.getType()))
			return;
		for (Listener listener : listeners.get(event.getType())) {
			switch (event.getType()) {
			case PLAYER_QUIT:
				((PlayerListener) listener).onPlayerQuit((PlayerQuitEvent) event);
				break;
			case CUSTOM_EVENT:
				((CustomEventListener) listener).onCustomEvent(event);
				break;
			}
		}
	}
}
