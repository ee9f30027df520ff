// Stand-in for the host server class of this name, written from what the mod calls; not the real server.
package net.minecraft.server;

public class MovingObjectPosition {
	// the block hit
	public int b, c, d;
	// the hit point
	public Vec3D f;
	public Entity entity;

	public MovingObjectPosition(Vec3D f) {
		this.f = f;
	}

	public MovingObjectPosition(Entity entity) {
		this.entity = entity;
		this.f = Vec3D.create(entity.locX, entity.locY, entity.locZ);
	}
}
