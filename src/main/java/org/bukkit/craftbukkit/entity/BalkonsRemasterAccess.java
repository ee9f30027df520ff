package org.bukkit.craftbukkit.entity;

import net.minecraft.server.Entity;

//Exposes the handle entity of a CraftEntity from within its package
public class BalkonsRemasterAccess {
	/**
	 * This class sits in the CraftEntity package so it can read the entity field.
	 */
	public static Entity getEntity(final CraftEntity cEntity) {
		return cEntity.entity;
	}
}
