/*
 * Bukkit wrapper for a blowgun dart entity that adds only a fixed toString. Shooter and bounce
 * handling come from CraftProjectileBalkon.
 */
package ralnetor.balkonsremaster.bukkit.craftbukkit;

import ralnetor.balkonsremaster.bukkit.entity.BlowgunDart;
import ralnetor.balkonsremaster.entities.EntityBlowgunDart;

import org.bukkit.craftbukkit.CraftServer;

public class CraftBlowgunDart extends CraftProjectileBalkon implements BlowgunDart {

    public CraftBlowgunDart(final CraftServer server, final EntityBlowgunDart entity) {
        super(server, entity);
    }
    
    public String toString() {
        return "CraftBlowgunDart";
    }
}
