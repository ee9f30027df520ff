// Stand-in for the host server class of this name, written from what the mod calls; not the real server.
package net.minecraft.server;

public class ItemStack {
	public int id;
	public int count;
	private int damage;

	public ItemStack(Item item, int count) {
		this(item, count, 0);
	}

	public ItemStack(Item item, int count, int damage) {
		this.id = item.id;
		this.count = count;
		this.damage = damage;
	}

	public Item getItem() {
		return Item.byId[id];
	}

	public int getData() {
		return damage;
	}

	public void b(int damage) {
		this.damage = damage;
	}

	// same item
	public boolean c(ItemStack other) {
		return id == other.id;
	}

	// damageable
	public boolean d() {
		return i() > 0;
	}

	// maximum damage
	public int i() {
		return getItem().getMaxDamage();
	}

	// wears the stack; past its maximum one item breaks
	public void damage(int amount, Entity entity) {
		if (!d())
			return;
		damage += amount;
		if (damage > i()) {
			if (entity instanceof EntityHuman)
				((EntityHuman) entity).a(StatisticList.F[id], 1);
			if (--count < 0)
				count = 0;
			damage = 0;
		}
	}
}
