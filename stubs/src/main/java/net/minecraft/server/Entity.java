// Stand-in for the host server class of this name, written from what the mod calls; not the real server.
package net.minecraft.server;

import java.util.Random;

import org.bukkit.craftbukkit.CraftServer;
import org.bukkit.craftbukkit.entity.CraftEntity;
import org.bukkit.craftbukkit.entity.CraftLivingEntity;
import org.bukkit.craftbukkit.entity.CraftPlayer;

public abstract class Entity {
	private static int nextId = 0;

	public int id = nextId++;
	public World world;
	public double locX, locY, locZ;
	public double motX, motY, motZ;
	public float yaw, pitch, lastYaw, lastPitch;
	public final AxisAlignedBB boundingBox = new AxisAlignedBB(0, 0, 0, 0, 0, 0);
	public int fireTicks;
	public boolean dead;
	public boolean sneaking;
	protected Random random = new Random();
	protected CraftEntity bukkitEntity;
	private float width = 0.6F, length = 1.8F;

	public Entity(World world) {
		this.world = world;
		setPosition(0, 0, 0);
	}

	// size of the box
	protected void b(float width, float length) {
		this.width = width;
		this.length = length;
		setPosition(locX, locY, locZ);
	}

	public void die() {
		dead = true;
	}

	// the position is the bottom centre of the box
	public void setPosition(double x, double y, double z) {
		locX = x;
		locY = y;
		locZ = z;
		boundingBox.set(x - width / 2, y, z - width / 2, x + width / 2, y + length, z + width / 2);
	}

	public void setPositionRotation(double x, double y, double z, float yaw, float pitch) {
		lastYaw = this.yaw = yaw;
		lastPitch = this.pitch = pitch;
		setPosition(x, y, z);
	}

	// tick
	public void m_() {
		R();
	}

	// base tick: keeps the last rotation and burns down
	public void R() {
		lastYaw = yaw;
		lastPitch = pitch;
		if (fireTicks > 0)
			fireTicks--;
	}

	// in water
	public boolean ad() {
		return world.getTypeId(MathHelper.floor(locX), MathHelper.floor(locY), MathHelper.floor(locZ)) == Block.WATER.id;
	}

	// can be hit
	public boolean l_() {
		return false;
	}

	// eye height
	public float t() {
		return 0.0F;
	}

	// true when the damage landed
	public boolean damageEntity(Entity source, int amount) {
		return false;
	}

	// touched by a player
	public void b(EntityHuman human) {
	}

	// adds velocity
	public void b(double x, double y, double z) {
		motX += x;
		motY += y;
		motZ += z;
	}

	public boolean isSneaking() {
		return sneaking;
	}

	// read from a save
	public void a(NBTTagCompound tag) {
	}

	// write to a save
	public void b(NBTTagCompound tag) {
	}

	public org.bukkit.entity.Entity getBukkitEntity() {
		if (bukkitEntity == null) {
			CraftServer server = world.getServer();
			bukkitEntity = this instanceof EntityPlayer ? new CraftPlayer(server, (EntityPlayer) this)
					: this instanceof EntityLiving ? new CraftLivingEntity(server, (EntityLiving) this) : new CraftEntity(server, this);
		}
		return bukkitEntity;
	}
}
