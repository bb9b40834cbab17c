// Bukkit API stand-in.
package org.bukkit;

public interface Chunk {
	boolean unload(boolean save, boolean safe);
}
