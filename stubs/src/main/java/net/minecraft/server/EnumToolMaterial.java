// Stand-in for the host server class of this name, written from what the mod calls; not the real server.
package net.minecraft.server;

// the order is saved as the ordinal
public enum EnumToolMaterial {
	WOOD(59, 0), STONE(131, 1), IRON(250, 2), DIAMOND(1561, 3), GOLD(32, 0);

	private final int uses;
	private final int damage;

	EnumToolMaterial(int uses, int damage) {
		this.uses = uses;
		this.damage = damage;
	}

	public int a() {
		return uses;
	}

	public int c() {
		return damage;
	}
}
