/*
 * Bukkit wrapper for a spear entity that exposes its tool material, as MaterialSubtype requires,
 * and reads it from the entity on each call.
 */
package ralnetor.balkonsremaster.bukkit.craftbukkit;

import ralnetor.balkonsremaster.bukkit.entity.Spear;
import ralnetor.balkonsremaster.entities.EntitySpear;

import net.minecraft.server.EnumToolMaterial;

import org.bukkit.craftbukkit.CraftServer;

public class CraftSpear extends CraftProjectileBalkon implements Spear {

    public CraftSpear(final CraftServer server, final EntitySpear entity) {
        super(server, entity);
    }

    @Override
    public EnumToolMaterial getMaterial() {
        // The cast holds because the constructor accepts only an EntitySpear.
        return ((EntitySpear) getHandle()).enumToolMaterial;
    }
    
    public String toString() {
        return "CraftSpear";
    }
}
