/*
 * Tells whether a Bukkit click Action is a right or left click, treating clicks on air and on
 * blocks alike, so physical actions such as stepping on a pressure plate match neither.
 */
package com.ixmeto.infinitylagg.utilities;

import org.bukkit.event.block.Action;

public class InteractManager {

    public static boolean isRightClick(Action action) {
        if (!(action.equals(Action.RIGHT_CLICK_AIR)) && !(action.equals(Action.RIGHT_CLICK_BLOCK))) {
            return false;
        }
        return true;
    }
    
    public static boolean isLeftClick(Action action) {
        if (!(action.equals(Action.LEFT_CLICK_AIR)) && !(action.equals(Action.LEFT_CLICK_BLOCK))) {
            return false;
        }
        return true;
    }
}
