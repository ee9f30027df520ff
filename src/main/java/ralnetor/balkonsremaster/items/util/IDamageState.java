package ralnetor.balkonsremaster.items.util;

import net.minecraft.server.Entity;
import net.minecraft.server.EntityHuman;
import net.minecraft.server.ItemStack;
import net.minecraft.server.StatisticList;

/**
 * Packs a loaded flag into bit 0x4000 of an item's damage value, with the real damage in the
 * remaining bits.
 */
public interface IDamageState {
	/**
	 * Checks if a given {@link ItemStack} is loaded or not.
	 * 
	 * @param stack ItemStack to check
	 * @return true if loaded, false if not
	 */
	public default boolean getLoaded(ItemStack stack) {
		return getLoaded(stack.getData());
	}
	
	public default void setLoaded(ItemStack stack, boolean flag) {
		System.out.println(flag);
		// Sets or clears bit 0x4000 only; 0xBFFF keeps every other bit below 0x10000, e.g. 0x4005
		// & 0xBFFF = 5.
		stack.b(flag ? (stack.getData() | 0x4000) : (stack.getData() & 0xBFFF));
	}
	
	/**
	 * Checks if a given damage value has a 1 at bit 0x4000 or not.
	 * Reminder: Note that this only checks the damage, and not an {@link ItemStack}
	 * 
	 * @param damage damage value to check
	 * @return true if loaded, false if not
	 */
	public default boolean getLoaded(int damage) {
		if(((damage & 0x4000) >> 14) == 1)
			return true;
		return false;
	}
	
	/**
	 * Masks a damage value with 0xBFFF, clearing the loaded flag (bit 0x4000)
	 * so that only the actual item damage remains.
	 * 
	 * @param i damage value to truncate
	 * @return truncated damage value
	 */
	public default int getItemDamage(int i) {
		// Example: 0x4003 gives 3, so a loaded item still reports its actual wear.
		return i & 0xBFFF;
	}
	
	public default void damageItem(ItemStack stack, int value, Entity entity) {
		// Returns without change when stack.d() is false.
		if(!stack.d())
			return;
		
		stack.b(stack.getData() + value);
		// The loaded bit is masked off here, so a loaded item breaks at the same wear as an
		// unloaded one.
		if(getItemDamage(stack.getData()) > stack.i()) {
			--stack.count;

			if(stack.count < 0)
				stack.count = 0;
			
			// Resets all damage, which also clears the loaded flag on what is left of the stack.
			stack.b(0);
			if(entity instanceof EntityHuman) {
				final EntityHuman player = (EntityHuman)entity;
            	// The statistic and onBreak fire only when the damaging entity is a player.
            	player.a(StatisticList.F[stack.id], 1);
            	
            	this.onBreak(stack, player);
			}
		}
	}
	
	/**
	 * Only called when an ItemStack is destroyed in damageItem by a player.
	 * 
	 * @param stack the ItemStack that was damaged
	 * @param player the player who used the item
	 */
	public default void onBreak(ItemStack stack, EntityHuman player) {
		// This function does nothing, but some implementations may have side-effects
	}
}
