package com.ixmeto.infinitylagg.utilities;

import org.bukkit.ChatColor;

public abstract class ChatUtility {

    /**
     * Turns '&' colour codes, such as "&a", into the colour codes chat shows.
     */
    public static String addColour(String message) {
        return ChatColor.translateAlternateColorCodes('&', message);
    }
}
