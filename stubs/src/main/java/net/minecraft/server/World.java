// Stand-in for the host server class of this name, written from what the mod calls; not the real server.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.craftbukkit.CraftServer;

public class World {
	public boolean isStatic = false;
	public final List<Entity> entityList = new ArrayList<Entity>();
	final MinecraftServer server;
	private final Map<List<Integer>, Integer> blocks = new HashMap<List<Integer>, Integer>();

	public World(MinecraftServer server) {
		this.server = server;
	}

	public CraftServer getServer() {
		return server.server;
	}

	public int getTypeId(int x, int y, int z) {
		Integer id = blocks.get(Arrays.asList(x, y, z));
		return id == null ? 0 : id;
	}

	// the stand-in's blocks carry no data
	public int getData(int x, int y, int z) {
		return 0;
	}

	public void setTypeId(int x, int y, int z, int id) {
		if (id == 0)
			blocks.remove(Arrays.asList(x, y, z));
		else
			blocks.put(Arrays.asList(x, y, z), id);
	}

	// the nearest block box that the segment crosses
	public MovingObjectPosition rayTrace(Vec3D from, Vec3D to, boolean liquids, boolean ignoreNoBox) {
		MovingObjectPosition nearest = null;
		for (int x = MathHelper.floor(Math.min(from.a, to.a)); x <= MathHelper.floor(Math.max(from.a, to.a)); x++) {
			for (int y = MathHelper.floor(Math.min(from.b, to.b)); y <= MathHelper.floor(Math.max(from.b, to.b)); y++) {
				for (int z = MathHelper.floor(Math.min(from.c, to.c)); z <= MathHelper.floor(Math.max(from.c, to.c)); z++) {
					int id = getTypeId(x, y, z);
					AxisAlignedBB box = id > 0 ? Block.byId[id].e(this, x, y, z) : null;
					MovingObjectPosition hit = box == null ? null : box.a(from, to);
					if (hit != null && (nearest == null || from.a(hit.f) < from.a(nearest.f))) {
						hit.b = x;
						hit.c = y;
						hit.d = z;
						nearest = hit;
					}
				}
			}
		}
		return nearest;
	}

	// the other entities in the box
	public List<Entity> b(Entity except, AxisAlignedBB box) {
		List<Entity> found = new ArrayList<Entity>();
		for (Entity entity : entityList)
			if (entity != except && !entity.dead && entity.boundingBox.a(box))
				found.add(entity);
		return found;
	}

	// particles and sounds are the clients' to show
	public void a(String particle, double x, double y, double z, double dx, double dy, double dz) {
	}

	public void makeSound(Entity entity, String sound, float volume, float pitch) {
	}

	// a tracked entity is announced to this world's players, an ISpawnable with its own packet
	public boolean addEntity(Entity entity) {
		entityList.add(entity);
		Integer type = ModLoaderMp.entityTrackerIds.get(entity.getClass());
		if (type != null) {
			Packet230ModLoader packet = new Packet230ModLoader();
			packet.dataInt = new int[] { entity.id };
			if (entity instanceof ISpawnable)
				packet = ((ISpawnable) entity).getSpawnPacket();
			packet.packetType = type;
			for (EntityPlayer player : server.serverConfigurationManager.players)
				if (player.world == this)
					player.received.add(packet);
		}
		return true;
	}

	public void tick() {
		for (Entity entity : new ArrayList<Entity>(entityList))
			if (!entity.dead)
				entity.m_();
		for (int i = entityList.size() - 1; i >= 0; i--)
			if (entityList.get(i).dead)
				entityList.remove(i);
	}

	// hurts the living entities within twice its strength, and sets them burning when incendiary
	public void createExplosion(Entity source, double x, double y, double z, float strength, boolean incendiary) {
		double reach = strength * 2.0D;
		for (Entity entity : b(source, new AxisAlignedBB(x - reach, y - reach, z - reach, x + reach, y + reach, z + reach))) {
			double distance = Math.sqrt((entity.locX - x) * (entity.locX - x) + (entity.locY - y) * (entity.locY - y) + (entity.locZ - z) * (entity.locZ - z));
			if (!(entity instanceof EntityLiving) || distance > reach)
				continue;
			double impact = 1.0D - distance / reach;
			entity.damageEntity(source, (int) ((impact * impact + impact) / 2.0D * 8.0D * strength + 1.0D));
			if (incendiary)
				entity.fireTicks = 100;
		}
	}

	// a save names the entity as ModLoader registered it
	public NBTTagCompound saveEntity(Entity entity) {
		NBTTagCompound tag = new NBTTagCompound();
		tag.a("id", ModLoader.entityNames.get(entity.getClass()));
		entity.b(tag);
		return tag;
	}

	public Entity loadEntity(NBTTagCompound tag) throws ReflectiveOperationException {
		Entity entity = (Entity) ModLoader.entityClasses.get(tag.getString("id")).getConstructor(World.class).newInstance(this);
		entity.a(tag);
		return entity;
	}
}
