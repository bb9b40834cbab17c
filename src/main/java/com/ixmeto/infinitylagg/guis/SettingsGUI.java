/*
 * Shows the six clear flags of the LaggSettings object from Settings.getSettings as green or red
 * blocks in slots 0 to 5, and switches a flag when its slot is clicked. draw reads every flag
 * again and rewrites those six slots. It runs after init and after each click, so the items always
 * match the settings object. All viewers share the one inventory.
 */
package com.ixmeto.infinitylagg.guis;

import com.ixmeto.infinitylagg.apis.Settings;
import com.ixmeto.infinitylagg.objects.LaggSettings;
import com.ixmeto.infinitylagg.utilities.ChatUtility;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;

public class SettingsGUI implements Listener {

	private static transient Inventory inventory;
	
	/**
	 * Call after Settings.init, as the items show the flags it loads.
	 */
	public static void init() {
		inventory = Bukkit.createInventory(null, 9, ChatUtility.addColour("&8InfinityLagg Settings"));
		draw();
	}
	
	public static void open(Player player) {
		player.openInventory(inventory);
	}
	
	private static void draw() {
		LaggSettings settings = Settings.getSettings();
		drawFlag(0, "Clear drops", settings.isClear_drops());
		drawFlag(1, "Clear hostile mobs", settings.isClear_hostile_mobs());
		drawFlag(2, "Clear passive mobs", settings.isClear_passive_mobs());
		drawFlag(3, "Clear others", settings.isClear_others());
		drawFlag(4, "Clear item frames", settings.isClear_item_frames());
		drawFlag(5, "Unload chunks", settings.isUnload_chunks());
	}
	
	private static void drawFlag(int slot, String flag, boolean on) {
		// For example, a flag that is on gives an emerald block named "&aClear drops: ON", and a
		// flag that is off gives a redstone block named "&cClear drops: OFF".
		inventory.setItem(slot, MenuGUI.createItem(on ? Material.EMERALD_BLOCK : Material.REDSTONE_BLOCK,
				(on ? "&a" : "&c") + flag + ": " + (on ? "ON" : "OFF"), "&7Click to switch"));
	}
	
	/**
	 * A click on a flag switches it in the settings the clear reads; clicks are cancelled.
	 */
	@EventHandler
	public void onClick(InventoryClickEvent event) {
		if(!event.getInventory().equals(inventory))
			return;
		
		event.setCancelled(true);
		LaggSettings settings = Settings.getSettings();
		// Raw slots 6 to 8, and every slot of the player's own inventory (9 and up), match no
		// case, so such a click is only cancelled and redrawn.
		switch(event.getRawSlot()) {
		case 0:
			settings.setClear_drops(!settings.isClear_drops());
			break;
		case 1:
			settings.setClear_hostile_mobs(!settings.isClear_hostile_mobs());
			break;
		case 2:
			settings.setClear_passive_mobs(!settings.isClear_passive_mobs());
			break;
		case 3:
			settings.setClear_others(!settings.isClear_others());
			break;
		case 4:
			settings.setClear_item_frames(!settings.isClear_item_frames());
			break;
		case 5:
			settings.setUnload_chunks(!settings.isUnload_chunks());
			break;
		}
		draw();
	}
}
