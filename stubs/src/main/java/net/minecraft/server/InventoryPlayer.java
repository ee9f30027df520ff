// Stand-in for the host server class of this name, written from what the mod calls; not the real server.
package net.minecraft.server;

public class InventoryPlayer {
	public ItemStack[] items = new ItemStack[36];
	public int itemInHandIndex = 0;

	// uses up one item of that id; false when there is none
	public boolean b(int itemId) {
		for (int i = 0; i < items.length; i++) {
			if (items[i] != null && items[i].id == itemId) {
				if (--items[i].count <= 0)
					items[i] = null;
				return true;
			}
		}
		return false;
	}

	// puts the stack in the first free slot; false when there is none
	public boolean pickup(ItemStack stack) {
		for (int i = 0; i < items.length; i++) {
			if (items[i] == null) {
				items[i] = stack;
				return true;
			}
		}
		return false;
	}
}
