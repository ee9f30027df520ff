package ralnetor.balkonsremaster.bukkit.entity;

import net.minecraft.server.EnumToolMaterial;

/**
 * Represents a projectile with a material subtype.
 */
public interface MaterialSubtype {
	/**
	 * Tool material the projectile was made from.
	 */
	EnumToolMaterial getMaterial();
}
