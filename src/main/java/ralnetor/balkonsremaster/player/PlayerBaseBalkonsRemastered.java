package ralnetor.balkonsremaster.player;

import ralnetor.balkonsremaster.entities.EntityFlail;
import ralnetor.balkonsremaster.items.ItemDynamite;
import ralnetor.balkonsremaster.items.util.IReloadable;
import ralnetor.balkonsremaster.network.PacketManager;

import net.minecraft.server.Entity;
import net.minecraft.server.EntityPlayer;
import net.minecraft.server.ItemStack;
import net.minecraft.server.PlayerBase;
import net.minecraft.server.mod_WeaponMod;

//Used for server-side tracking and updating
public class PlayerBaseBalkonsRemastered extends PlayerBase {
    public int reloadProgress = 0;
    /**
     * Initialised from the player field of the base class, which must be set before these
     * initialisers run.
     */
    private int lastItem = player.inventory.itemInHandIndex;
    private ItemStack lastStack = player.G();
    public EntityFlail currentFlail = null;
    
    public int dynamiteFuse = -1;
    
    public PlayerBaseBalkonsRemastered(EntityPlayer entityPlayer) {
    	super(entityPlayer);
    }
    
    @Override
    public boolean onLivingUpdate() {
		final ItemStack stack = player.G();
	
		// Initialize reload timer, if necessary
		if(lastItem != player.inventory.itemInHandIndex || stack == null || lastStack == null || !stack.c(lastStack))
			reloadProgress = 0;
		
		// Initialize dynamite use procedure, if necessary
		if(lastItem != player.inventory.itemInHandIndex || stack == null || lastStack == null || !stack.c(lastStack)) {
			// -1 means no fuse is active.
			dynamiteFuse = -1;
			
			// Return the current flail to the player if the item is switched
			if(currentFlail != null)
				currentFlail.returnToOwner(player);
		}
		
		// Reloading
		if(stack != null && stack.getItem() instanceof IReloadable && !((IReloadable)stack.getItem()).isLoaded(stack)) {
			final IReloadable reload = (IReloadable)stack.getItem();
			// cycleReload gets cycles 1 to getReloadTime(); a weapon fired before an update saw it
			// loaded starts over at cycle 1.
			if(reloadProgress >= reload.getReloadTime())
				reloadProgress = 0;
			reload.cycleReload(stack, ++reloadProgress, player);
		} else
			reloadProgress = 0;
		
		// Dynamite
		if(dynamiteFuse != -1 && stack != null && stack.getItem() instanceof ItemDynamite) {
			if(dynamiteFuse > 0) {
				--dynamiteFuse;
				PacketManager.spawnDynamiteParticles(player);
			}
			
			// The fuse ends at 5 rather than 0, and a fuse set to 5 or less ends on its first
			// tick.
			if(dynamiteFuse <= 5) {
				dynamiteFuse = -1;
				// Pitch is 1.2 divided by a random factor in [0.9, 1.1), so about 1.09 to 1.33.
				PacketManager.makeSound(player, "random.fizz", 1.0f, 1.2f / (mod_WeaponMod.getRand().nextFloat() * 0.2f + 0.9f));
			}
		} else
			dynamiteFuse = -1;

		lastItem = player.inventory.itemInHandIndex;
		// Kept for comparison on the next tick to notice item changes.
		lastStack = stack;
		// Returns false in every case.
		return false;
    }
    
    @Override
    public boolean onDeath(Entity entity) {
    	dynamiteFuse = -1;
    	reloadProgress = 0;
    	
		// Return the current flail to the player if the player dies
		if(currentFlail != null)
			currentFlail.returnToOwner(player);
		
		return false;
    }
}
