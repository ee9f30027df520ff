// Stand-in for the CraftBukkit class of this name, written from what the mod calls; not the real CraftBukkit.
package org.bukkit.craftbukkit.entity;

import net.minecraft.server.EntityPlayer;

import org.bukkit.craftbukkit.CraftServer;
import org.bukkit.entity.Player;

public class CraftPlayer extends CraftLivingEntity implements Player {
	public CraftPlayer(CraftServer server, EntityPlayer entity) {
		super(server, entity);
	}

	@Override
	public EntityPlayer getHandle() {
		return (EntityPlayer) entity;
	}
}
