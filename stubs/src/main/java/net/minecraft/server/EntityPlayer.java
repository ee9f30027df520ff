// Stand-in for the host server class of this name, written from what the mod calls; not the real server.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

public class EntityPlayer extends EntityHuman {
	public final List<PlayerBase> playerBases = new ArrayList<PlayerBase>();
	// the packets this player's client was sent
	public final List<Packet230ModLoader> received = new ArrayList<Packet230ModLoader>();

	public EntityPlayer(World world) {
		super(world);
	}

	// a player's tick runs its PlayerAPI bases and touches what its box meets
	@Override
	public void m_() {
		super.m_();
		PlayerAPI.onLivingUpdate(this);
		for (Entity entity : world.b(this, boundingBox.b(1.0D, 0.0D, 1.0D)))
			entity.b(this);
	}

	@Override
	public void die(Entity killer) {
		PlayerAPI.onDeath(this, killer);
		super.die(killer);
	}

	// a right click: the returned stack goes into the hand, an empty one leaves the hand empty
	public void useItem() {
		ItemStack stack = G();
		if (stack == null)
			return;
		ItemStack result = stack.getItem().a(stack, world, this);
		inventory.items[inventory.itemInHandIndex] = result == null || result.count <= 0 ? null : result;
	}

	// a melee hit with the held item
	public void attack(Entity target) {
		ItemStack stack = G();
		target.damageEntity(this, stack == null ? 1 : stack.getItem().a(target));
		if (stack != null && target instanceof EntityLiving) {
			stack.getItem().a(stack, (EntityLiving) target, this);
			if (stack.count <= 0)
				H();
		}
	}

	public void breakBlock(int x, int y, int z) {
		int blockId = world.getTypeId(x, y, z);
		world.setTypeId(x, y, z, 0);
		ItemStack stack = G();
		if (stack != null) {
			stack.getItem().a(stack, blockId, x, y, z, this);
			if (stack.count <= 0)
				H();
		}
	}
}
