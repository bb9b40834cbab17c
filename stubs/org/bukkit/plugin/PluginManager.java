// Bukkit API stand-in.
package org.bukkit.plugin;

import org.bukkit.event.Event;
import org.bukkit.event.Listener;

public interface PluginManager {
	void registerEvents(Listener listener, Plugin plugin);

	/** Runs each @EventHandler method whose parameter takes the event. */
	void callEvent(Event event);

	/** A plug-in the host loaded, or null. */
	Plugin getPlugin(String name);
}
