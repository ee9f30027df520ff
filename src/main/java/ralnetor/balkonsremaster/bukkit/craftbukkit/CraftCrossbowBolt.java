/*
 * Bukkit wrapper for a crossbow bolt entity that adds only a fixed toString. Shooter and bounce
 * handling come from CraftProjectileBalkon.
 */
package ralnetor.balkonsremaster.bukkit.craftbukkit;

import ralnetor.balkonsremaster.bukkit.entity.CrossbowBolt;
import ralnetor.balkonsremaster.entities.EntityCrossbowBolt;

import org.bukkit.craftbukkit.CraftServer;

public class CraftCrossbowBolt extends CraftProjectileBalkon implements CrossbowBolt {

    public CraftCrossbowBolt(final CraftServer server, final EntityCrossbowBolt entity) {
        super(server, entity);
    }
    
    public String toString() {
        return "CraftCrossbowBolt";
    }
}
