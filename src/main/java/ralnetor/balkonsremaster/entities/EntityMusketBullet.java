/*
 * Runs a musket ball fired at 10F with the caller's spread that always deals 10 damage. It plays a
 * flesh sound on entity hits, sets arrowShake to 1 on ground hits, and spawns explode particles
 * from spawnParticles; touching a player does nothing.
 */
package ralnetor.balkonsremaster.entities;

import net.minecraft.server.Entity;
import net.minecraft.server.EntityHuman;
import net.minecraft.server.EntityLiving;
import net.minecraft.server.World;

public class EntityMusketBullet extends AbstractBalkonProjectile {
	public EntityMusketBullet(World world) {
		super(world);
	}

	public EntityMusketBullet(World world, double x, double y, double z) {
		super(world, x, y, z);
	}

	public EntityMusketBullet(World world, EntityLiving entityliving, float spread) {
		super(world, entityliving);
		
		setArrowHeading(motX, motY, motZ, 10F, spread);
	}

	@Override
	public void b(EntityHuman entityplayer) {
		
	}

	@Override
	public int damage() {
		return 10;
	}

	@Override
	public void hitEntity(Entity entity) {
		// The pitch is 1.2 divided by a value in [0.9, 1.1), so about 1.09 to 1.33.
		world.makeSound(this, "damage.hurtflesh1", 1.0F, 1.2F / ((this.random.nextFloat() * 0.2F) + 0.9F));
	}

	@Override
	public void hitGround() {
		this.arrowShake = 1;
	}
	
	@Override
	public void spawnParticles() {
		world.a("explode", locX, locY + 0.5D, locZ, 0D, 0D, 0D);
	}
}
