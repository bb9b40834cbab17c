/*
 * Wires the plugin together at enable time: it loads config, registers the GUI and world
 * listeners, loads settings, schedules the repeating clear task and binds the Lagg command, then
 * initialises the three GUIs.
 */
package com.ixmeto.infinitylagg;

import com.ixmeto.infinitylagg.apis.Settings;
import com.ixmeto.infinitylagg.commands.CommandLagg;
import com.ixmeto.infinitylagg.enums.ConfigVal;
import com.ixmeto.infinitylagg.guis.MenuGUI;
import com.ixmeto.infinitylagg.guis.SettingsGUI;
import com.ixmeto.infinitylagg.guis.StatsGUI;
import com.ixmeto.infinitylagg.listeners.WorldListener;
import com.ixmeto.infinitylagg.utilities.ConfigHandler;
import com.ixmeto.infinitylagg.utilities.SchedulingUtility;

import org.bukkit.Bukkit;
import org.bukkit.event.Listener;
import org.bukkit.plugin.PluginManager;

public class Registry {
	
	public Listener[] listeners = {
		new StatsGUI(),
		new MenuGUI(),
		new SettingsGUI(),
		new WorldListener()
	};
	
	public Registry() {
		new ConfigHandler();
		
		PluginManager pm = Bukkit.getPluginManager();
		for(Listener listener : listeners) {
			pm.registerEvents(listener, Core.instance);
		}
		
		// Runs after Core.instance is set, since it resolves the data folder through it.
		Settings.init();
		
		// Bukkit schedules in ticks, 20 per second, so a configured interval of 300 becomes 6000
		// ticks.
		SchedulingUtility.beginRepeating(Core.task, ConfigVal.CLEARER_INTERVAL.getIntegerValue() * 20);
		// getCommand returns null if Lagg is not declared in plugin.yml, so this line would then
		// throw.
		Core.instance.getCommand("Lagg").setExecutor(new CommandLagg());
		SettingsGUI.init();
		MenuGUI.init();
		StatsGUI.init();
	}
}
