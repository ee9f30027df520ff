// Stand-in for the host server class of this name, written from what the mod calls; not the real server.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;

public abstract class EntityHuman extends EntityLiving {
	public InventoryPlayer inventory = new InventoryPlayer();
	public final Map<Statistic, Integer> statistics = new HashMap<Statistic, Integer>();

	public EntityHuman(World world) {
		super(world);
		health = 20;
	}

	// held stack
	public ItemStack G() {
		return inventory.items[inventory.itemInHandIndex];
	}

	// destroys the held stack
	public void H() {
		inventory.items[inventory.itemInHandIndex] = null;
	}

	// swing: only an animation, which clients draw
	public void w() {
	}

	// adds to a statistic
	public void a(Statistic statistic, int amount) {
		Integer count = statistics.get(statistic);
		statistics.put(statistic, count == null ? amount : count + amount);
	}
}
