// Bukkit API stand-in.
package org.bukkit;

public enum Material {
	AIR, WEB, BOOK, PAPER, EMERALD_BLOCK, REDSTONE_BLOCK, REDSTONE_COMPARATOR
}
