/*
 * Common Bukkit base for the mod's projectile entities. It maps the server-side owner field to
 * Bukkit's shooter and picks the matching wrapper class for a server entity. getEntity tests the
 * entity against each known projectile class in turn, builds the first match and returns null
 * otherwise. The shooter accessors cast the stored handle to AbstractBalkonProjectile.
 */
package ralnetor.balkonsremaster.bukkit.craftbukkit;

import ralnetor.balkonsremaster.entities.AbstractBalkonProjectile;
import ralnetor.balkonsremaster.entities.EntityBlowgunDart;
import ralnetor.balkonsremaster.entities.EntityCrossbowBolt;
import ralnetor.balkonsremaster.entities.EntityDynamite;
import ralnetor.balkonsremaster.entities.EntityFlail;
import ralnetor.balkonsremaster.entities.EntityJavelin;
import ralnetor.balkonsremaster.entities.EntityKnife;
import ralnetor.balkonsremaster.entities.EntityMusketBullet;
import ralnetor.balkonsremaster.entities.EntitySpear;

import net.minecraft.server.Entity;

import org.bukkit.craftbukkit.CraftServer;
import org.bukkit.craftbukkit.entity.BalkonsRemasterAccess;
import org.bukkit.craftbukkit.entity.CraftEntity;
import org.bukkit.craftbukkit.entity.CraftLivingEntity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Projectile;

public abstract class CraftProjectileBalkon extends CraftEntity implements Projectile {
    public CraftProjectileBalkon(final CraftServer server, final Entity entity) {
        super(server, entity);
    }
    
    /**
     * Bounce is fixed off: the getter always returns false and the setter ignores its argument.
     */
    public boolean doesBounce() { return false; }
    public void setBounce(boolean doesBounce) {}
    
    public LivingEntity getShooter() {
        // A projectile without an owner, such as one loaded from a save, has no shooter.
        Entity owner = ((AbstractBalkonProjectile) getHandle()).owner;
        // Casting the owner's Bukkit entity to LivingEntity throws ClassCastException if the owner
        // is not a living entity.
        return owner == null ? null : (LivingEntity) owner.getBukkitEntity();
    }

    public void setShooter(LivingEntity shooter) {
        // A shooter that is null or not a CraftLivingEntity leaves the current owner unchanged.
        if (shooter instanceof CraftLivingEntity) {
            ((AbstractBalkonProjectile) getHandle()).owner = BalkonsRemasterAccess.getEntity((CraftLivingEntity) shooter);
        }
    }
    
    public static CraftEntity getEntity(CraftServer server, Entity entity) {
    	 // For example, an EntitySpear fails seven checks and then yields a CraftSpear.
    	 if (entity instanceof EntityBlowgunDart) {
             return new CraftBlowgunDart(server, (EntityBlowgunDart) entity);
         } else if (entity instanceof EntityCrossbowBolt) {
             return new CraftCrossbowBolt(server, (EntityCrossbowBolt) entity);
         } else if (entity instanceof EntityDynamite) {
             return new CraftDynamite(server, (EntityDynamite) entity);
         } else if (entity instanceof EntityFlail) {
             return new CraftFlail(server, (EntityFlail) entity);
         } else if (entity instanceof EntityJavelin) {
             return new CraftJavelin(server, (EntityJavelin) entity);
         } else if (entity instanceof EntityKnife) {
             return new CraftKnife(server, (EntityKnife) entity);
         } else if (entity instanceof EntityMusketBullet) {
             return new CraftMusketBullet(server, (EntityMusketBullet) entity);
         } else if (entity instanceof EntitySpear) {
             return new CraftSpear(server, (EntitySpear) entity);
         }
    	 // Any entity outside these eight types, or a null entity, returns null, so callers must
    	 // handle null.
    	 return null;
    }
    
}
