package ralnetor.balkonsremaster.items.util;

import net.minecraft.server.EntityHuman;
import net.minecraft.server.ItemStack;

/**
 * Items that reload over time while held and not loaded.
 * Loading itself (e.g. ensuring there is sufficient ammo) is left to the implementation.
 */
public interface IReloadable {
	public default boolean isLoaded(ItemStack stack) {
		return isLoaded(stack.getData());
	}
	
	public default boolean isLoaded(int damage) {
		// Unlike IDamageState, only a damage value of exactly 1 counts as loaded; any other value,
		// including 0, is unloaded.
		if(damage == 1)
			return true;
		return false;
	}
	
	public default int getReloadTime() {
		// Measured in game ticks, since one reload cycle runs per tick.
		return 25;
	}
	
	/**
	 * Called for each cycle of reloading.
	 * Cycles will occur one-per-game-tick while the weapon is not loaded,
	 * until the cycle value reaches whatever is returned by getReloadTime().
	 * 
	 * @param stack  The ItemStack being reloaded
	 * @param cycle  The new reloading cycle stage
	 * @param player The player who is reloading
	 */
	public void cycleReload(ItemStack stack, int cycle, EntityHuman player);
}
