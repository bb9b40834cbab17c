package com.ixmeto.infinitylagg.apis;

import java.util.function.Predicate;

import org.bukkit.Bukkit;
import org.bukkit.Chunk;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.entity.ItemFrame;
import org.bukkit.entity.LivingEntity;

public abstract class LaggAPI {

	/**
	 * Removes the dropped items in every world.
	 * @return how many were removed
	 */
	public static int removeDrops() {
		return remove(e -> e instanceof Item);
	}
	
	/**
	 * Removes the passive mobs in every world.
	 * @return how many were removed
	 */
	public static int killAnimals() {
		return remove(MobAPI::isAnAnimal);
	}
	
	/**
	 * Removes the hostile mobs in every world, never a player.
	 * @return how many were removed
	 */
	public static int killMonsters() {
		// isAMob is true for players and non-living entities too.
		return remove(e -> e instanceof LivingEntity && !MobAPI.isAPlayer(e) && MobAPI.isAMob(e));
	}
	
	/**
	 * Removes what no other step covers: entities that are not living, dropped items or frames.
	 * @return how many were removed
	 */
	public static int removeOther() {
		return remove(e -> !(e instanceof LivingEntity) && !(e instanceof Item) && !(e instanceof ItemFrame));
	}
	
	/**
	 * Removes the item frames in every world.
	 * @return how many were removed
	 */
	public static int removeItemFrames() {
		return remove(e -> e instanceof ItemFrame);
	}
	
	/**
	 * Unloads every loaded chunk but those in which a player stands.
	 * @return how many were unloaded
	 */
	public static int unloadChunks() {
		int unloaded = 0;
		for(World world : Bukkit.getWorlds()) {
			for(Chunk chunk : world.getLoadedChunks()) {
				if(chunk.unload(true, true))
					unloaded++;
			}
		}
		return unloaded;
	}
	
	private static int remove(Predicate<Entity> step) {
		int removed = 0;
		for(World world : Bukkit.getWorlds()) {
			for(Entity e : world.getEntities()) {
				if(step.test(e)) {
					e.remove();
					removed++;
				}
			}
		}
		return removed;
	}
}
