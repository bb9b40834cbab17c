/*
 * Gives fixed width and height estimates for each mob type and checks which kind of block a player
 * is in. The size lookups fall back to a default for any type not listed. The player checks look
 * only at the single block that contains the player's location or eye location.
 */
package com.ixmeto.infinitylagg.utilities;

import org.bukkit.Material;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;

public abstract class Utilities {
    
    // BELOW ARE ALL MOB SIZES
    
    public static double getWidthOfMob(EntityType type) {
        // Unlisted types are 1 wide, while a spider gives 2 and a ghast gives 5.
        switch (type) {
        case SPIDER:
            return 2D;
        case SLIME:
            return 3D;
        case MAGMA_CUBE:
            return 3D;
        case GHAST:
            return 5D;
        default:
            return 1D;
        }
    }

    public static double getHeightOfMob(EntityType type) {
        // The default height is 2, so a zombie gives 2 while an enderman gives 3 and a sheep gives
        // 1.5.
        switch (type) {
        case SPIDER:
            return 1D;
        case CAVE_SPIDER:
            return 1D;
        case SILVERFISH:
            return 1D;
        case ENDERMAN:
            return 3D;
        case BAT:
            return 1D;
        case SLIME:
            return 3D;
        case GHAST:
            return 5D;
        case MAGMA_CUBE:
            return 5D;
        case HORSE:
            return 1.5D;
        case PIG:
            return 1D;
        case SHEEP:
            return 1.5D;
        case COW:
            return 1.5D;
        case SQUID:
            return 1D;
        case OCELOT:
            return 1D;
        case WOLF:
            return 1D;
        default:
            return 2D;
        }
    }
    
    public static boolean isOnBlock(Player p) {
        // True only when the block at the player's location is neither liquid nor air.
        if (!p.getLocation().getBlock().isLiquid() && !p.getLocation().getBlock().getType().equals(Material.AIR)) {
            return true;
        }
        return false;
    }
    
    public static boolean isInWeb(Player p) {
        if (p.getLocation().getBlock().getType().equals(Material.WEB)) {
            return true;
        }
        return false;
    }

    public static boolean isInWater(Player p) {
        if (p.getLocation().getBlock().isLiquid()) {
            return true;
        }
        return false;
    }

    public static boolean isFullyInWater(Player p) {
        // Unlike isInWater, this needs both the block at the feet and the block at eye level to be
        // liquid, so a player wading with their head above the surface gives false.
        if (p.getLocation().getBlock().isLiquid() && p.getEyeLocation().getBlock().isLiquid()) {
            return true;
        }
        return false;
    }

}
