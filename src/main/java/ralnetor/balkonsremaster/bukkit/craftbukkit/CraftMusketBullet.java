package ralnetor.balkonsremaster.bukkit.craftbukkit;

import ralnetor.balkonsremaster.bukkit.entity.MusketBullet;
import ralnetor.balkonsremaster.entities.EntityMusketBullet;

import org.bukkit.craftbukkit.CraftServer;

/**
 * Bukkit view of a musket ball; shooter handling comes from CraftProjectileBalkon.
 */
public class CraftMusketBullet extends CraftProjectileBalkon implements MusketBullet {

    public CraftMusketBullet(final CraftServer server, final EntityMusketBullet entity) {
        super(server, entity);
    }
    
    public String toString() {
        return "CraftMusketBullet";
    }
}
