/*
 * Javelin with no thrower constructor: it is built at a position and aimed with setArrowHeading,
 * hurts for 6 and adds nothing on a hit or landing.
 */
package ralnetor.balkonsremaster.entities;

import net.minecraft.server.Entity;
import net.minecraft.server.World;

public class EntityJavelin extends AbstractBalkonProjectile {
	public EntityJavelin(World world) {
		super(world);
	}

	public EntityJavelin(World world, double x, double y, double z) {
		super(world, x, y, z);
	}

	@Override
	public int damage() {
		return 6;
	}

	@Override
	public void hitEntity(Entity entity) {
	}

	@Override
	public void hitGround() {
	}
}
