/*
 * Dynamite type that adds read-only fuse, extinguished and in-tile state to Explosive.
 */
package ralnetor.balkonsremaster.bukkit.entity;

import org.bukkit.entity.Explosive;

/**
 * Represents dynamite
 */
public interface Dynamite extends Explosive {
	int getExplodefuse();
	boolean isExtinguished();
	boolean beenInTile();
}
