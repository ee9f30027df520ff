/*
 * Bukkit wrapper for a flail entity that exposes its tool material, as MaterialSubtype requires,
 * and reads it from the entity on each call.
 */
package ralnetor.balkonsremaster.bukkit.craftbukkit;

import ralnetor.balkonsremaster.bukkit.entity.Flail;
import ralnetor.balkonsremaster.entities.EntityFlail;

import net.minecraft.server.EnumToolMaterial;

import org.bukkit.craftbukkit.CraftServer;

public class CraftFlail extends CraftProjectileBalkon implements Flail {

    public CraftFlail(final CraftServer server, final EntityFlail entity) {
        super(server, entity);
    }

    @Override
    public EnumToolMaterial getMaterial() {
        // The cast holds because the constructor accepts only an EntityFlail.
        return ((EntityFlail) getHandle()).enumToolMaterial;
    }
    
    public String toString() {
        return "CraftFlail";
    }
}
