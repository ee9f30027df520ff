/*
 * Bukkit wrapper for a javelin entity that adds only a fixed toString. It relies on
 * CraftProjectileBalkon for shooter and bounce behaviour.
 */
package ralnetor.balkonsremaster.bukkit.craftbukkit;

import ralnetor.balkonsremaster.bukkit.entity.Javelin;
import ralnetor.balkonsremaster.entities.EntityJavelin;

import org.bukkit.craftbukkit.CraftServer;

public class CraftJavelin extends CraftProjectileBalkon implements Javelin {

    public CraftJavelin(final CraftServer server, final EntityJavelin entity) {
        super(server, entity);
    }

    public String toString() {
        return "CraftJavelin";
    }
}
