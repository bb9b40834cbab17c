// Bukkit API stand-in.
package org.bukkit;

import java.util.List;

import host.ConsoleHost;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

/** Hands each call on to the console host that is running. */
public final class Bukkit {
	/**
	 * Set by the ConsoleHost constructor; that host serves as plugin manager, scheduler and world.
	 */
	public static ConsoleHost server;

	public static PluginManager getPluginManager() {
		return server;
	}

	public static BukkitScheduler getScheduler() {
		return server;
	}

	public static List<World> getWorlds() {
		return server.getWorlds();
	}

	public static int broadcastMessage(String message) {
		return server.broadcastMessage(message);
	}

	public static Inventory createInventory(InventoryHolder owner, int size, String title) {
		return server.createInventory(owner, size, title);
	}
}
