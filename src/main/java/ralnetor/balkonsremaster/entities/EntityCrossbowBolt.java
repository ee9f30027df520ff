/*
 * Crossbow bolt: it starts at the shooter's eye, then flies at speed 4 with whatever spread the
 * caller passes, hurts for 8 through the base class and does nothing more on hitting or landing.
 */
package ralnetor.balkonsremaster.entities;

import net.minecraft.server.Entity;
import net.minecraft.server.EntityLiving;
import net.minecraft.server.World;

public class EntityCrossbowBolt extends AbstractBalkonProjectile {
	public EntityCrossbowBolt(World world) {
		super(world);
	}

	public EntityCrossbowBolt(World world, double x, double y, double z) {
		super(world, x, y, z);
	}

	/**
	 * Speed 4, between the knife's 1 and the musket ball's 10.
	 */
	public EntityCrossbowBolt(World world, EntityLiving entityliving, float spread) {
		super(world, entityliving);

		setArrowHeading(motX, motY, motZ, 4F, spread);
	}

	@Override
	public int damage() {
		return 8;
	}

	@Override
	public void hitEntity(Entity entity) {
	}

	@Override
	public void hitGround() {
	}
}
