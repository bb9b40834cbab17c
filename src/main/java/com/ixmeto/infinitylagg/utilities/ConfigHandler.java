/*
 * Loads the plugin's config file into the ConfigVal constants, creating the file if it is absent.
 * The file handle is static, so only the first construction does any work and later ones do
 * nothing. A missing key rewrites the whole file from the constants and reads it again, and any
 * other failure schedules the same rewrite and reload on the main thread 20 ticks later.
 */
package com.ixmeto.infinitylagg.utilities;

import com.ixmeto.infinitylagg.Core;
import com.ixmeto.infinitylagg.enums.ConfigVal;

import org.bukkit.Bukkit;

public class ConfigHandler {

    public static Files configFile = null;

    public ConfigHandler() {
        if (configFile == null) {
            configFile = new Files(Core.instance.getDataFolder(), "config");
            if (!configFile.fileExists()) {
                regenerateConfig();
            }
            loadAllValues();
        }
    }

    @SuppressWarnings("incomplete-switch")
    private void regenerateConfig() {
        if (configFile.fileExists()) {
            configFile.DeleteFile();
        }
        configFile.createFile();
        configFile.loadFile();
        for (ConfigVal data : ConfigVal.values()) {
            // Writes whatever value each constant holds right now. During a reload, constants
            // already read from the old file keep those values, and the rest keep what they held
            // before.
            configFile.set(data.key, data.getValue());
        }
        configFile.saveFile();
    }
    @SuppressWarnings("incomplete-switch")
    private void loadAllValues() {
        configFile.loadFile();
        try {
            for (ConfigVal data : ConfigVal.values()) {
                try {
                    // A null string marks a key that is missing from the file. The empty catch
                    // swallows any error from this check, so the typed read below still runs.
                    String stringValue = configFile.getString(data.key);
                    if (stringValue == null) {
                        System.out.println("[AntiLagg] Incompatible config version! Regenerating!");
                        regenerateConfig();
                        // The return ends this pass, so every key is read again from the rewritten
                        // file.
                        loadAllValues();
                        return;
                    }
                } catch (Exception e) {
                
                }
                switch (data.type) {
                case LONG:
                    data.setValue(configFile.getLong(data.key));
                    break;
                case LIST_STRING:
                    data.setValue(configFile.getStringList(data.key));
                    break;
                case INTEGER:
                    data.setValue(configFile.getInt(data.key));
                    break;
                case STRING:
                    data.setValue(ChatUtility.addColour(configFile.getString(data.key)));
                    break;
                case FLOAT:
                    data.setValue(configFile.getFloat(data.key));
                    break;
                case DOUBLE:
                    data.setValue(configFile.getDouble(data.key));
                    break;
                case BOOLEAN:
                    data.setValue(configFile.getBoolean(data.key));
                    break;

                default:
                    System.out.println("[AntiLagg] Unable to find value type for: " + data.toString());
                    break;
                }
            }
        } catch (Exception e) {
            System.out.println("[AntiLagg] Unable to load values! Restarting!");
            // The retry runs 20 server ticks later on the main thread, and if loading fails again
            // it schedules another retry the same way.
            Bukkit.getScheduler().scheduleSyncDelayedTask(Core.instance, new Runnable() {
                @Override
                public void run() {
                    regenerateConfig();
                    loadAllValues();
                }
            }, 20L);
        }
    }

}
