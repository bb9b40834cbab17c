/*
 * Plugin entry point that stores itself and a new InfinityLaggTask in static fields before
 * building Registry, which reads both, and saves settings when disabled.
 */
package com.ixmeto.infinitylagg;

import com.ixmeto.infinitylagg.apis.Settings;
import com.ixmeto.infinitylagg.tasks.InfinityLaggTask;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Core extends JavaPlugin {

	public static transient Core instance;
	public static transient InfinityLaggTask task;
	public static transient boolean holoapi;
	
	@Override
	public void onEnable() {
		instance = this;
		task = new InfinityLaggTask();
		new Registry();
		
		holoapi = Bukkit.getPluginManager().getPlugin("HoloAPI") != null;
	}
	
	@Override
	public void onDisable() {
		// Writes the in-memory toggles back to the settings file.
		Settings.save();
	}
}
