/*
 * Flail that launches and recalls an EntityFlail ball. It tracks the ball with the stack's loaded
 * flag (setLoaded and getLoaded) and the player's currentFlail in PlayerBaseBalkonsRemastered.
 * Using a non-gold flail while the flag is false spawns a ball that is given this item and the
 * stack; using it while the flag is true asks the existing ball to return. setThrown lets the ball
 * change the flag and its returningTimer. The gold flail's use only copies the sneaking state into
 * the flag.
 */
package ralnetor.balkonsremaster.items;

import ralnetor.balkonsremaster.entities.EntityFlail;
import ralnetor.balkonsremaster.items.util.IDamageState;
import ralnetor.balkonsremaster.network.PacketManager;
import ralnetor.balkonsremaster.player.PlayerBaseBalkonsRemastered;

import net.minecraft.server.EntityHuman;
import net.minecraft.server.EntityLiving;
import net.minecraft.server.EntityPlayer;
import net.minecraft.server.EnumToolMaterial;
import net.minecraft.server.ItemStack;
import net.minecraft.server.PlayerAPI;
import net.minecraft.server.World;
import net.minecraft.server.mod_WeaponMod;

/**
 * Flail summons and controls the ball
 *
 */
public class ItemFlail extends ItemWeaponMod implements IDamageState
{
	/**
	 * The material and ball stats are stored at construction and passed into every EntityFlail
	 * spawned.
	 */
	private EnumToolMaterial enumToolMaterial;
	private int ballMaxDurability;
	private int ballDamage;
	
	public ItemFlail(int i, EnumToolMaterial enumtoolmaterial) 
	{
		super(i, enumtoolmaterial, 0, 1, 0, 0, 1.0F , 0.4F, 0, 0);
		maxStackSize = 1;
		ballMaxDurability = enumtoolmaterial.a();
		// Ball damage is 4 plus twice material.c(), so a c() of 2 gives 8. The super call passes 0
		// for base damage and multiplier, so weaponDamage itself is 0.
		ballDamage = 4 + (enumtoolmaterial.c() * 2);
		enumToolMaterial = enumtoolmaterial;
	}
	public boolean a(ItemStack itemstack, EntityLiving entityliving, EntityLiving entityliving1)
	{
		// This matches the base hit handler except that wear goes through damageItem. Because
		// super was given 0 for entity and block damage, the amount passed here is 0.
		if(fKnockBack != 0.0F)
			mod_WeaponMod.knockBack(entityliving, entityliving1, fKnockBack);
		
		damageItem(itemstack, intEntityDamage, entityliving1);
		return true;
	}
	public boolean a(ItemStack itemstack, int i, int j, int k, int l, EntityLiving entityliving)
	{
		damageItem(itemstack, intBlockDamage, entityliving);
		return true;
	}

    @Override
    public ItemStack a(ItemStack itemstack, World world, EntityHuman entityplayer)
    {
    	// The gold flail only stores whether the player sneaks, then returns before the swing
    	// packet and the ball logic.
    	if(itemstack.id == mod_WeaponMod.flailGold.id)
		{
    		setLoaded(itemstack, entityplayer.isSneaking());
    		return itemstack;		
		}
    	else
			entityplayer.w();

		PacketManager.swingItem(entityplayer);
		
		PlayerBaseBalkonsRemastered playerBase = (PlayerBaseBalkonsRemastered)PlayerAPI.getPlayerBase((EntityPlayer)entityplayer, PlayerBaseBalkonsRemastered.class);
		
		System.out.println("" + !getLoaded(itemstack) + " " + itemstack.getData());
		
		if(!getLoaded(itemstack))
		{
			// A ball already registered for this player blocks a second launch, even while the
			// flag is false.
			if(playerBase.currentFlail != null)
				return itemstack;
			
			PacketManager.makeSound(entityplayer, "random.bow", 0.5F, 0.4F / (b.nextFloat() * 0.4F + 0.8F));
			setLoaded(itemstack, true);
			// The data passed has bit 0x4000 cleared by the 0xbfff mask; for example, 0x4003 gives
			// 3.
			world.addEntity(new EntityFlail(world, entityplayer, enumToolMaterial, ballDamage, itemstack.getData() & 0xbfff, ballMaxDurability, this, itemstack));
		}
		else
		{
			// When the flag is true but there is no currentFlail, nothing happens and the flag
			// stays set.
			if(playerBase.currentFlail != null)
			{
				playerBase.currentFlail.returnToOwner(entityplayer);
			}
		}
		
    	return itemstack;
    }
    
    /**
     * Sets if the ball is deployed or not and adjusts the ball's returning timer
     */
    public void setThrown(EntityFlail ball, boolean propertyLoaded, ItemStack itemstack)
    {
    	
    	System.out.println("HERE WE ARE " + (itemstack == ((EntityHuman)ball.owner).G()));
    	
		setLoaded(itemstack, propertyLoaded);
		// True sets returningTimer to 0, and false sets it to 50.
		if(propertyLoaded)
		{
			ball.returningTimer = 0;
		}
		else
		{
			ball.returningTimer = 50;
		}
    }
    /**
     * Get rid of the ball item from player's hands if item breaks
     */
    public void onBreak(ItemStack itemstack, EntityHuman player)
    {
    	// This is a reference comparison: H() is called only when G() returns this exact stack
    	// object, not an equal copy.
    	if(player.G() != null && player.G() == itemstack)
    		player.H();
    }
}
