/*
 * Musket that shoots an EntityMusketBullet when isLoaded reports true and the inventory call on
 * the bullet id returns true. After a shot it applies recoil, sends particle effects and wears the
 * gun by 4. Loading follows a 50-count reload driven through cycleReload: the view tilts at count
 * 1, a click plays at 25, and the loaded flag is set at 50. Melee hits and block breaking use
 * damageItem with the ItemWeaponMod amounts.
 */
package ralnetor.balkonsremaster.items;

import ralnetor.balkonsremaster.entities.EntityMusketBullet;
import ralnetor.balkonsremaster.items.util.IDamageState;
import ralnetor.balkonsremaster.items.util.IReloadable;
import ralnetor.balkonsremaster.network.PacketManager;

import net.minecraft.server.EntityHuman;
import net.minecraft.server.EntityLiving;
import net.minecraft.server.EnumToolMaterial;
import net.minecraft.server.ItemStack;
import net.minecraft.server.MathHelper;
import net.minecraft.server.World;
import net.minecraft.server.mod_WeaponMod;

public class ItemMusket extends ItemWeaponMod implements IReloadable, IDamageState
{
	public ItemMusket(int i, EnumToolMaterial enumtoolmaterial, int durabilityBase, int durabilityMultiplier, int damageBase, int damageMultiplier,
			   float strengthVsBlock, float knockBack, int entityDamage, int blockDamage)
	{
		super(i, enumtoolmaterial, durabilityBase, durabilityMultiplier, damageBase, damageMultiplier, strengthVsBlock, knockBack, entityDamage, blockDamage);
	}
	
	public ItemStack a(ItemStack itemstack, World world, EntityHuman entityplayer)
    {
        if(isLoaded(itemstack))
        {
        	if(entityplayer.inventory.b(mod_WeaponMod.bullet.id))
        	{
				PacketManager.makeSound(entityplayer, "random.explode", 1.0F, 1.0F / (b.nextFloat() * 0.4F + 0.7F));
				
				// The third argument is 1.0F when sneaking and 3.0F otherwise.
				if(entityplayer.isSneaking())
					world.addEntity(new EntityMusketBullet(world, entityplayer, 1.0F));
				else
					world.addEntity(new EntityMusketBullet(world, entityplayer, 3.0F));

				postShootingEffects(entityplayer, world);
        		
				// This check runs before damageItem, so it uses the wear from before this shot.
				// The flag is cleared only when that wear plus the 4 about to be applied is at
				// most itemstack.i(); otherwise the flag is left set.
				if(getItemDamage(itemstack.getData()) + 4 <= itemstack.i())
					setLoaded(itemstack, false);

				damageItem(itemstack, 4, entityplayer);
        	}
        	else
        	{
				// Out of bullets, a click plays and the stack is left as it was.
				PacketManager.makeSound(entityplayer, "random.click", 1.0F, 1.25F);
        	}
        }
        
        return itemstack;
    }
    
	public void postShootingEffects(EntityHuman entityplayer, World world)
	{
		// Yaw in degrees becomes radians through /180*3.141593, and cos(0) is 1, so recoilX is
		// 0.1*sin(yaw) and recoilZ is -0.1*cos(yaw). At yaw 90 they are 0.1 and about 0.
		double recoilX = -MathHelper.sin(entityplayer.yaw / 180.0F * 3.141593F) * MathHelper.cos(0) * -0.1F;
		double recoilZ = MathHelper.cos(entityplayer.yaw / 180.0F * 3.141593F) * MathHelper.cos(0) * -0.1F;
		// The pitch change comes before the particle offsets, so they use the raised pitch.
		entityplayer.pitch -= 10.0F;
		entityplayer.b(recoilX, 0.0D, recoilZ);
		
		// The offset is a unit direction turned 23 degrees from the yaw, lowered by 0.1. At yaw 0
		// and pitch 0 before firing (-10 after), it is about (-0.385, 0.074, 0.906) from the
		// player's location.
		float particleX = -MathHelper.sin((entityplayer.yaw + 23.0F) / 180.0F * 3.141593F) * MathHelper.cos(entityplayer.pitch / 180.0F * 3.141593F);
		float particleY = -MathHelper.sin(entityplayer.pitch / 180.0F * 3.141593F) - 0.1F;
		float particleZ = MathHelper.cos((entityplayer.yaw + 23.0F) / 180.0F * 3.141593F) * MathHelper.cos(entityplayer.pitch / 180.0F * 3.141593F);
		PacketManager.musketPostEffects(entityplayer, entityplayer.locX + particleX, entityplayer.locY + particleY, entityplayer.locZ + particleZ);
	}
	
	public boolean a(ItemStack itemstack, EntityLiving entityliving, EntityLiving entityliving1)
	{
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
	public boolean isLoaded(int data)
	{
		return getLoaded(data);
	}
	
	@Override
	public int getReloadTime()
	{
		// This must match the literal 50 in the last branch of cycleReload; changing only this
		// value still leaves loading on count 50.
		return 50;
	}
	
	@Override
	public void cycleReload(ItemStack itemstack, int reload, EntityHuman entityplayer)
	{
		// Count 1 lifts the view by 5, both through the packet and on the local pitch field.
		if(reload == 1)
		{
			PacketManager.changePlayerPitch(entityplayer, 5.0F);
			
			entityplayer.pitch -= 5.0F;
		}
		else if(reload == 25)
		{
			// Count 25 is a midway swing and click with no state change.
			entityplayer.w();
			PacketManager.swingItem(entityplayer);
			PacketManager.makeSound(entityplayer, "random.click", 1.0F, 1.0F / (b.nextFloat() * 0.4F + 0.6F));
		}
		else if(reload == 50)
		{
			entityplayer.w();
			PacketManager.swingItem(entityplayer);
			PacketManager.makeSound(entityplayer, "random.click", 1.0F, 1.0F / (b.nextFloat() * 0.2F + 1.1F));

			setLoaded(itemstack, true);
		}
	}
	
	
}
