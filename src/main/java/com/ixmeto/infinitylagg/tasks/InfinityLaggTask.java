/*
 * Performs one lag-clearing pass: it reads the current switches, runs each enabled removal in a
 * fixed order and adds up the counts they return. If broadcasting is enabled in config, it then
 * announces the total to every player.
 */
package com.ixmeto.infinitylagg.tasks;

import com.ixmeto.infinitylagg.apis.LaggAPI;
import com.ixmeto.infinitylagg.apis.Settings;
import com.ixmeto.infinitylagg.enums.ConfigVal;
import com.ixmeto.infinitylagg.objects.LaggSettings;

import org.bukkit.Bukkit;

public class InfinityLaggTask implements Runnable {

    @Override
    public void run() {
        // Settings are fetched on every run rather than cached, so changed switches apply from the
        // next pass.
        LaggSettings settings = Settings.getSettings();
        int removed = 0;
        
        if (settings.isClear_drops()) {
            removed += LaggAPI.removeDrops();
        }
        if (settings.isClear_passive_mobs()) {
            removed += LaggAPI.killAnimals(); 
        }
        if (settings.isClear_hostile_mobs()) {
            removed += LaggAPI.killMonsters();
        }
        if (settings.isClear_others()) {
            removed += LaggAPI.removeOther();
        }
        if (settings.isClear_item_frames()) {
            removed += LaggAPI.removeItemFrames();
        }
        if (settings.isUnload_chunks()) {
            removed += LaggAPI.unloadChunks();
        }
        
        if (ConfigVal.CLEARER_BROADCAST_ENABLED.getBooleanValue()) {
            // With 12 removed, each %AMOUNT% in the template becomes 12; with every switch off,
            // the message reports 0.
            Bukkit.broadcastMessage(ConfigVal.CLEARER_BROADCAST.getStringValue().replaceAll("%AMOUNT%", ""+removed));
        }
    }

}
