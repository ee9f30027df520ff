/*
 * Each tick runs the base flight first, then checks for water, then burns the fuse, so a thrown
 * stick keeps counting down while it lies stuck in the ground. yield and isIncendiary go straight
 * to createExplosion and can be changed at any time before it blows.
 */
package ralnetor.balkonsremaster.entities;

import ralnetor.balkonsremaster.network.PacketManager;

import net.minecraft.server.Entity;
import net.minecraft.server.EntityLiving;
import net.minecraft.server.World;
import net.minecraft.server.WorldServer;

/**
 * Thrown dynamite. Its fuse burns down each tick, smoking, and it explodes when the fuse ends,
 * unless water put it out first. It hurts nobody on contact.
 */
public class EntityDynamite extends AbstractBalkonProjectile {
	public int explodefuse;
	public boolean extinguished;
	public boolean beenInTile;
	public float yield = 2.0F;
	public boolean isIncendiary = false;

	public EntityDynamite(World world) {
		super(world);
	}

	public EntityDynamite(World world, double x, double y, double z) {
		super(world, x, y, z);
	}

	public EntityDynamite(World world, EntityLiving entityliving, int fuse) {
		super(world, entityliving);

		setArrowHeading(motX, motY, motZ, 0.7F, 4F);
		explodefuse = fuse;
	}

	@Override
	public void m_() {
		super.m_();

		if (!extinguished && ad()) {
			extinguished = true;
			PacketManager.makeSound(this, "random.fizz", 1.0F, 1.2F / ((random.nextFloat() * 0.2F) + 0.9F));
		}

		if (!extinguished) {
			if (explodefuse > 0) {
				--explodefuse;
				PacketManager.spawnParticles("smoke", locX, locY + 0.5D, locZ, 0D, 0D, 0D, ((WorldServer) world).dimension);
			}
			// Not an else: a fuse that reaches 0 on this tick, or started at 0 or less, explodes
			// at once; fuse 1 smokes once, drops to 0 and blows here.
			if (explodefuse <= 0) {
				world.createExplosion(this, locX, locY, locZ, yield, isIncendiary);
				die();
			}
		}
	}

	@Override
	public int damage() {
		return 0;
	}

	@Override
	public boolean killOnHit() {
		return false;
	}

	@Override
	public void hitEntity(Entity entity) {
	}

	@Override
	public void hitGround() {
		beenInTile = true;
	}
}
