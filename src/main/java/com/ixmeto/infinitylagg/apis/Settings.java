/*
 * Holds the plugin's six clearing toggles in one static LaggSettings backed by a "settings" file
 * in the data folder. init must run before getSettings or save, since until then both fields are
 * null. init writes defaults on first run, loads the file and copies each boolean in; save copies
 * them back and writes the file.
 */
package com.ixmeto.infinitylagg.apis;

import com.ixmeto.infinitylagg.Core;
import com.ixmeto.infinitylagg.objects.LaggSettings;
import com.ixmeto.infinitylagg.utilities.Files;

public abstract class Settings {

	private static transient Files settingsFile = null;
	private static transient LaggSettings settings = null;
	
	public static void init() {
		settingsFile = new Files(Core.instance.getDataFolder(), "settings");
		
		// On first run the file is created and filled with defaults, which the load below then
		// reads.
		if(!settingsFile.fileExists())
			generateDefaults();
		
		settingsFile.loadFile();
		
		settings = new LaggSettings();
		// Key names here must match those in save and generateDefaults.
		settings.setClear_item_frames(settingsFile.getBoolean("clear_item_frames"));
		settings.setClear_hostile_mobs(settingsFile.getBoolean("clear_hostile_mobs"));
		settings.setClear_passive_mobs(settingsFile.getBoolean("clear_passive_mobs"));
		settings.setClear_others(settingsFile.getBoolean("clear_others"));
		settings.setClear_drops(settingsFile.getBoolean("clear_drops"));
		settings.setUnload_chunks(settingsFile.getBoolean("unload_chunks"));
	}
	
	public static void save() {
		/*
		 * Store the latest settings and save
		 * them to the file.
		 */
		settingsFile.set("clear_item_frames", settings.isClear_item_frames());
		settingsFile.set("clear_hostile_mobs", settings.isClear_hostile_mobs());
		settingsFile.set("clear_passive_mobs", settings.isClear_passive_mobs());
		settingsFile.set("clear_others", settings.isClear_others());
		settingsFile.set("clear_drops", settings.isClear_drops());
		settingsFile.set("unload_chunks", settings.isUnload_chunks());
		
		settingsFile.saveFile();
	}
	
	public static LaggSettings getSettings() {
		return settings;
	}
	
	private static void generateDefaults() {
		settingsFile.createFile();
		settingsFile.loadFile();
		
		settingsFile.set("clear_item_frames", false);
		// Defaults clear hostile mobs, others and drops but keep item frames, passive mobs and
		// chunks.
		settingsFile.set("clear_hostile_mobs", true);
		settingsFile.set("clear_passive_mobs", false);
		settingsFile.set("clear_others", true);
		settingsFile.set("clear_drops", true);
		settingsFile.set("unload_chunks", false);
		settingsFile.saveFile();
	}
}
