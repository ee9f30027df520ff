// Stand-in for the CraftBukkit class of this name, written from what the mod calls; not the real CraftBukkit.
package org.bukkit.craftbukkit.entity;

import net.minecraft.server.EntityLiving;

import org.bukkit.craftbukkit.CraftServer;
import org.bukkit.entity.LivingEntity;

public class CraftLivingEntity extends CraftEntity implements LivingEntity {
	public CraftLivingEntity(CraftServer server, EntityLiving entity) {
		super(server, entity);
	}
}
