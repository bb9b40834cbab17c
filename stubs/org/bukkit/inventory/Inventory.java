// Bukkit API stand-in.
package org.bukkit.inventory;

public interface Inventory {
	String getTitle();

	int getSize();

	ItemStack getItem(int index);

	void setItem(int index, ItemStack item);
}
