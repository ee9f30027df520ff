// Stand-in for the host server class of this name, written from what the mod calls; not the real server.
package net.minecraft.server;

public class EntityLiving extends Entity {
	public int health = 10;
	// poison ticks
	public int sickness;
	public int noDamageTicks;

	public EntityLiving(World world) {
		super(world);
	}

	// the stand-in moves no mob by itself: motion is kept, not applied
	@Override
	public void m_() {
		super.m_();
		if (noDamageTicks > 0)
			noDamageTicks--;
	}

	@Override
	public boolean l_() {
		return !dead;
	}

	@Override
	public float t() {
		return 1.62F;
	}

	// the damage lands on a living entity that was not hurt in the last 10 ticks
	@Override
	public boolean damageEntity(Entity source, int amount) {
		if (health <= 0 || noDamageTicks > 0)
			return false;
		health -= amount;
		noDamageTicks = 10;
		if (health <= 0)
			die(source);
		return true;
	}

	public void die(Entity killer) {
		die();
	}
}
