package ralnetor.balkonsremaster.bukkit.craftbukkit;

import ralnetor.balkonsremaster.entities.EntityMusketBullet;

import org.bukkit.craftbukkit.CraftServer;
import org.bukkit.entity.Projectile;

/**
 * Implements plain Projectile, not the MusketBullet interface, so callers cannot test for
 * MusketBullet.
 */
public class CraftMusketBullet extends CraftProjectileBalkon implements Projectile {

    public CraftMusketBullet(final CraftServer server, final EntityMusketBullet entity) {
        super(server, entity);
    }
    
    public String toString() {
        return "CraftMusketBullet";
    }
}
