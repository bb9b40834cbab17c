/*
 * Counts the entities and loaded chunks across all worlds each time the screen opens, writes the
 * totals as paper items into slots 3 and 5 of one shared inventory, and cancels clicks on it. init
 * must run before open, or open writes into a null inventory.
 */
package com.ixmeto.infinitylagg.guis;

import com.ixmeto.infinitylagg.utilities.ChatUtility;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;

public class StatsGUI implements Listener {

	private static transient Inventory inventory;
	
	public static void init() {
		inventory = Bukkit.createInventory(null, 9, ChatUtility.addColour("&8InfinityLagg Stats"));
	}
	
	/**
	 * Counts the entities and loaded chunks of every world anew, then opens the screen.
	 */
	public static void open(Player player) {
		int entities = 0;
		int chunks = 0;
		for(World world : Bukkit.getWorlds()) {
			// Players count as entities too, so one player and two zombies give 3.
			entities += world.getEntities().size();
			chunks += world.getLoadedChunks().length;
		}
		
		inventory.setItem(3, MenuGUI.createItem(Material.PAPER, "&aEntities: " + entities, "&7In every world"));
		inventory.setItem(5, MenuGUI.createItem(Material.PAPER, "&aLoaded chunks: " + chunks, "&7In every world"));
		player.openInventory(inventory);
	}
	
	@EventHandler
	public void onClick(InventoryClickEvent event) {
		if(event.getInventory().equals(inventory))
			event.setCancelled(true);
	}
}
