package com.ixmeto.infinitylagg.apis;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;

public abstract class MobAPI {

	/**
	 * Returns whether or not the entity passed in
	 * is a player or not.
	 * @param e
	 * @return if entity is an user
	 */
	public static boolean isAPlayer(Entity e) {
		if(e.getType().equals(EntityType.PLAYER))
			return true;
		
		return false;
	}
	
	/**
	 * Returns whether or not the entity is a
	 * hostile mob.
	 * @param e
	 * @return if entity is hostile mob
	 */
	public static boolean isAMob(Entity e) {
		// Only the listed types count as passive; players and non-living entities fall to default
		// and count as hostile.
		switch(e.getType()) {
		case BAT:
		case PIG:
		case SHEEP:
		case COW:
		case CHICKEN:
		case SQUID:
		case SNOWMAN:
		case HORSE:
		case VILLAGER:
			return false;
		default:
			return true;
		}
	}
	
	/**
	 * Returns whether or not the entity is a
	 * passive mob.
	 * @param e
	 * @return if entity is a passive mob
	 */
	public static boolean isAnAnimal(Entity e) {
		// True exactly for the types listed in isAMob.
		return !isAMob(e);
	}
}
