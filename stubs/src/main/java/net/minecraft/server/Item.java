// Stand-in for the host server class of this name, written from what the mod calls; not the real server.
package net.minecraft.server;

import java.util.Random;

public class Item {
	public static final Item[] byId = new Item[32000];
	protected static Random b = new Random();

	public final int id;
	protected int maxStackSize = 64;
	private int maxDamage;

	protected Item(int i) {
		id = 256 + i;
		byId[id] = this;
	}

	// sets the maximum damage
	protected Item d(int maxDamage) {
		this.maxDamage = maxDamage;
		return this;
	}

	int getMaxDamage() {
		return maxDamage;
	}

	// use
	public ItemStack a(ItemStack stack, World world, EntityHuman human) {
		return stack;
	}

	// hit
	public boolean a(ItemStack stack, EntityLiving target, EntityLiving attacker) {
		return false;
	}

	// block broken
	public boolean a(ItemStack stack, int blockId, int x, int y, int z, EntityLiving entity) {
		return false;
	}

	// damage to an entity
	public int a(Entity entity) {
		return 1;
	}
}
