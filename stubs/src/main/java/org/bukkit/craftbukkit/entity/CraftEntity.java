// Stand-in for the CraftBukkit class of this name, written from what the mod calls; not the real CraftBukkit.
package org.bukkit.craftbukkit.entity;

import net.minecraft.server.Entity;

import org.bukkit.craftbukkit.CraftServer;

public class CraftEntity implements org.bukkit.entity.Entity {
	protected Entity entity;

	// the server is the real CraftEntity's; the stand-in keeps only the entity
	public CraftEntity(CraftServer server, Entity entity) {
		this.entity = entity;
	}

	public Entity getHandle() {
		return entity;
	}
}
