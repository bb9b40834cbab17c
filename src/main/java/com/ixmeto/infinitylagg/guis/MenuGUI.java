/*
 * Builds one nine-slot menu at init and shows that same inventory object to every player who opens
 * it. Its click handler cancels every click on the menu and sends the clicker on to the settings
 * or the stats screen, according to the slot clicked. init must run before open, because inventory
 * is null until then.
 */
package com.ixmeto.infinitylagg.guis;

import java.util.Arrays;

import com.ixmeto.infinitylagg.utilities.ChatUtility;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class MenuGUI implements Listener {

	private static final int SETTINGS_SLOT = 3;
	private static final int STATS_SLOT = 5;
	
	/**
	 * One instance is shared by every viewer, so a change to one of its items shows for everyone
	 * who has it open.
	 */
	private static transient Inventory inventory;
	
	public static void init() {
		inventory = Bukkit.createInventory(null, 9, ChatUtility.addColour("&8InfinityLagg"));
		inventory.setItem(SETTINGS_SLOT, createItem(Material.REDSTONE_COMPARATOR, "&aSettings", "&7Choose what the clear removes"));
		inventory.setItem(STATS_SLOT, createItem(Material.BOOK, "&aStats", "&7Entities and loaded chunks"));
	}
	
	public static void open(Player player) {
		player.openInventory(inventory);
	}
	
	/**
	 * An item for a screen, with colour codes in its name and lore.
	 */
	static ItemStack createItem(Material type, String name, String lore) {
		ItemStack item = new ItemStack(type);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(ChatUtility.addColour(name));
		// The lore is a single line.
		meta.setLore(Arrays.asList(ChatUtility.addColour(lore)));
		item.setItemMeta(meta);
		return item;
	}
	
	/**
	 * Clicks in this screen are cancelled, so nothing can be taken out of it.
	 */
	@EventHandler
	public void onClick(InventoryClickEvent event) {
		if(!event.getInventory().equals(inventory))
			return;
		
		event.setCancelled(true);
		// getRawSlot numbers the top inventory first, so slots 3 and 5 here are the menu's own
		// slots and never the player's inventory below, which starts at 9.
		if(event.getRawSlot() == SETTINGS_SLOT)
			SettingsGUI.open((Player) event.getWhoClicked());
		if(event.getRawSlot() == STATS_SLOT)
			StatsGUI.open((Player) event.getWhoClicked());
	}
}
