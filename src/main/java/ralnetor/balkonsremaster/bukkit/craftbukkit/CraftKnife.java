/*
 * Bukkit wrapper for a knife entity that exposes its tool material, as MaterialSubtype requires,
 * and reads it from the entity on each call.
 */
package ralnetor.balkonsremaster.bukkit.craftbukkit;

import ralnetor.balkonsremaster.bukkit.entity.Knife;
import ralnetor.balkonsremaster.entities.EntityKnife;

import net.minecraft.server.EnumToolMaterial;

import org.bukkit.craftbukkit.CraftServer;

public class CraftKnife extends CraftProjectileBalkon implements Knife {

    public CraftKnife(final CraftServer server, final EntityKnife entity) {
        super(server, entity);
    }

    @Override
    public EnumToolMaterial getMaterial() {
        // The cast holds because the constructor accepts only an EntityKnife.
        return ((EntityKnife) getHandle()).enumToolMaterial;
    }
    
    public String toString() {
        return "CraftKnife";
    }
}
