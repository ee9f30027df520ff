package ralnetor.balkonsremaster.entities;

import ralnetor.balkonsremaster.bukkit.event.EntityPoisonEvent;
import ralnetor.balkonsremaster.network.PacketManager;

import net.minecraft.server.Entity;
import net.minecraft.server.EntityLiving;
import net.minecraft.server.World;

import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Projectile;

/**
 * Blowgun dart: a light hit that poisons a living target, unless a plugin cancels the
 * EntityPoisonEvent.
 */
public class EntityBlowgunDart extends AbstractBalkonProjectile {
	public EntityBlowgunDart(World world) {
		super(world);
	}

	public EntityBlowgunDart(World world, double x, double y, double z) {
		super(world, x, y, z);
	}

	public EntityBlowgunDart(World world, EntityLiving entityliving) {
		super(world, entityliving);

		// It keeps the heading from the thrower's facing, at speed 1.5 and spread 1.
		setArrowHeading(motX, motY, motZ, 1.5F, 1F);
	}

	@Override
	public int damage() {
		return 1;
	}

	@Override
	public void hitEntity(Entity entity) {
		// A non-living entity still takes the damage but is not poisoned.
		if (!(entity instanceof EntityLiving))
			return;

		// Plugins may cancel the poison or change its length, here 100 ticks. A dart without an
		// owner, such as one loaded from a save, poisons with no shooter.
		EntityLiving victim = (EntityLiving) entity;
		EntityPoisonEvent event = new EntityPoisonEvent(((Projectile) getBukkitEntity()).getShooter(), (LivingEntity) victim.getBukkitEntity(), 100);
		world.getServer().getPluginManager().callEvent(event);
		if (!event.isCancelled()) {
			// The length comes from the event, so any change a plugin makes to it applies.
			victim.sickness = event.getPoisonTicks();
			PacketManager.sendSickData(victim);
		}
	}

	@Override
	public void hitGround() {
	}
}
