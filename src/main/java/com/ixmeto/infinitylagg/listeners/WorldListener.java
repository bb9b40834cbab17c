package com.ixmeto.infinitylagg.listeners;

import org.bukkit.event.Listener;

/**
 * Registered with the other listeners; it handles no event yet.
 */
public class WorldListener implements Listener {

}
