/*
 * Runs a thrown flail ball on the server, tied to the player who threw it. The long constructor
 * records the ball as that player's currentFlail in PlayerBaseBalkonsRemastered. m_ then drives
 * the ball each tick: leash, held-item and timer checks call returnToOwner, and the airborne
 * branch ray-traces, hits entities or sticks in blocks, and applies drag and gravity.
 * returnToOwner steers the ball toward the owner and tells that player's client with a type 6
 * packet. pickUpByOwner and the 50-tick timeout kill the ball, clear currentFlail and reset the
 * item through ItemFlail.setThrown; the 1200-tick ground timeout only kills and clears.
 */
package ralnetor.balkonsremaster.entities;

import java.util.List;

import ralnetor.balkonsremaster.items.ItemFlail;
import ralnetor.balkonsremaster.player.PlayerBaseBalkonsRemastered;

import net.minecraft.server.AxisAlignedBB;
import net.minecraft.server.Block;
import net.minecraft.server.Entity;
import net.minecraft.server.EntityHuman;
import net.minecraft.server.EntityLiving;
import net.minecraft.server.EntityPlayer;
import net.minecraft.server.EnumToolMaterial;
import net.minecraft.server.ISpawnable;
import net.minecraft.server.ItemStack;
import net.minecraft.server.MathHelper;
import net.minecraft.server.ModLoaderMp;
import net.minecraft.server.MovingObjectPosition;
import net.minecraft.server.NBTTagCompound;
import net.minecraft.server.Packet230ModLoader;
import net.minecraft.server.PlayerAPI;
import net.minecraft.server.Vec3D;
import net.minecraft.server.World;
import net.minecraft.server.mod_WeaponMod;

public class EntityFlail extends AbstractBalkonProjectile implements ISpawnable
{
    /**
     * The item this ball belongs to; m_ compares it with the owner's G() stack item, and setThrown
     * is called on it when the throw ends.
     */
    private ItemFlail itemFlail;
    public ItemStack itemStackFlail;
    public EnumToolMaterial enumToolMaterial;

    /**
     * Amount passed to damageEntity when the ball hits an entity other than its owner.
     */
    private int ballDamage;

    private int ballMaxDurability;
    /**
     * Raised by 2 on each hit that damageEntity reports as successful, and sent to the client in
     * the spawn packet.
     */
    private int ballDurability;

    /**
     * Scratch values, recomputed before each leash test in m_; distanceTotal is the straight-line
     * distance to the owner.
     */
    private double distanceTotal;
    private double distanceX;
    private double distanceY;
    private double distanceZ;
    
    /**
     * Ticks since spawn, counted up to 50 by m_; from 30 on, every tick pulls the ball back.
     */
    public int returningTimer = 0;

	public EntityFlail(World world)
    {
        super(world);
    }

    public EntityFlail(World world, double x, double y, double z)
    {
        super(world, x, y, z);
    }

    /**
     * The thrower must be an EntityPlayer because it is cast for the PlayerAPI lookup; registering
     * here replaces whatever flail that player's currentFlail held before.
     */
    public EntityFlail(World world, EntityLiving entityliving, EnumToolMaterial emt, int damage, int durability, int maxDurability, ItemFlail itemFlail, ItemStack itemStack)
    {
        super(world, entityliving);
        	
        this.itemFlail = itemFlail;
        this.itemStackFlail = itemStack;
        this.enumToolMaterial = emt;

        this.ballDamage=damage;

        this.ballDurability = durability;
        this.ballMaxDurability=maxDurability;
        
        this.setArrowHeading(motX, motY, motZ, 1F, 5F);
        
        PlayerBaseBalkonsRemastered playerBase = (PlayerBaseBalkonsRemastered) PlayerAPI.getPlayerBase((EntityPlayer)entityliving, PlayerBaseBalkonsRemastered.class);
        playerBase.currentFlail = this;
    }

    /**
     * Called to update the entity's position/logic.
     */
    @Override
    public void m_()
    {
        R();
        // While both stored angles are still zero, yaw and pitch come straight from the motion,
        // with the atan2 results converted from radians to degrees.
        if (lastPitch == 0.0F && lastYaw == 0.0F)
        {
            float horizontalSpeed = MathHelper.a(motX * motX + motZ * motZ);
            lastYaw = yaw = (float)((Math.atan2(motX, motZ) * 180D) / 3.1415927410125732D);
            lastPitch = pitch = (float)((Math.atan2(motY, horizontalSpeed) * 180D) / 3.1415927410125732D);
        }
        // If the block at the stored tile has an e() box containing the ball's position, the ball
        // counts as in the ground for this tick.
        int blockId = world.getTypeId(xTile, yTile, zTile);
        if (blockId > 0)
        {
            Block.byId[blockId].a(world, xTile, yTile, zTile);
            AxisAlignedBB axisalignedbb = Block.byId[blockId].e(world, xTile, yTile, zTile);
            if (axisalignedbb != null && axisalignedbb.a(Vec3D.create(locX, locY, locZ)))
            {
                inGround = true;
            }
        }
        
        // First leash: a ball more than 5 blocks from its owner is pulled back; an offset of (3,
        // 0, 4) gives exactly 5 and does not trigger. With no owner, owner.locX throws, and
        // returnToOwner(null) in the catch does nothing.
        try {
	        distanceX = owner.locX - locX;
	    	distanceY = owner.locY - locY;
	    	distanceZ = owner.locZ - locZ;
	        this.distanceTotal = Math.sqrt(Math.pow(distanceX, 2) + Math.pow(distanceY, 2) + Math.pow(distanceZ, 2));
	        if(this.distanceTotal>5)
	        {
	        	returnToOwner((EntityLiving) owner);
	        }
        }
        catch (NullPointerException e)
        {
        	returnToOwner((EntityLiving) owner);
        }
        
        // Any NullPointerException in this chain also lands in returnToOwner, which acts only when
        // owner is non-null.
        try 
        {
        	if(((EntityHuman)owner).G().getItem() != this.itemFlail)
        	{
        		returnToOwner((EntityLiving) owner);
        	}
        }
        catch (NullPointerException e)
        {
        	returnToOwner((EntityLiving) owner);
        }
        
        // Counts ticks up to 50. On reaching 50 the flail is marked not thrown, killed and
        // unregistered; a ball without an owner is only killed. die() does not end this method,
        // so the rest of the tick still runs.
        if(returningTimer < 50)
        {
        	returningTimer++;
        }
        else if(returningTimer>=50)
        {
            if (owner != null)
                itemFlail.setThrown(this, false, itemStackFlail);
        	this.die();
        	
        	if (owner != null)
        	{
            	PlayerBaseBalkonsRemastered playerBase = (PlayerBaseBalkonsRemastered) PlayerAPI.getPlayerBase((EntityPlayer) owner, PlayerBaseBalkonsRemastered.class);
                playerBase.currentFlail = null;
        	}
        }
        
        // From the thirtieth tick on, the ball is steered home every tick, whatever its distance.
        if(returningTimer >= 30)
        {
        	returnToOwner((EntityLiving) owner);
        }
        
        if (arrowShake > 0)
        {
            arrowShake--;
        }
        if (inGround)
        {
            int currentBlockId = world.getTypeId(xTile, yTile, zTile);
            int currentBlockData = world.getData(xTile, yTile, zTile);
            // The block id and data saved at impact must still match for the ball to stay stuck.
            if (currentBlockId == inTile && currentBlockData == inData)
            {
                ticksInGround++;
                
                // Twelve hundred ticks in an unchanged block kill the ball and clear currentFlail.
                if (ticksInGround == 1200)
                {
                    this.die();
                    
                    PlayerBaseBalkonsRemastered playerBase = (PlayerBaseBalkonsRemastered) PlayerAPI.getPlayerBase((EntityPlayer) owner, PlayerBaseBalkonsRemastered.class);
                    playerBase.currentFlail = null;
                }
            }
            else
            {
                // The block changed, so the ball comes loose: each motion component is scaled by a
                // random factor in [0, 0.2), and both tick counters restart.
                inGround = false;
                motX *= random.nextFloat() * 0.2F;
                motY *= random.nextFloat() * 0.2F;
                motZ *= random.nextFloat() * 0.2F;
                ticksInGround = 0;
                ticksInAir = 0;
            }
        }
        else
        {
            ticksInAir++;
            Vec3D vec3d = Vec3D.create(locX, locY, locZ);
            Vec3D vec3d1 = Vec3D.create(locX + motX, locY + motY, locZ + motZ);
            // Ray-traces this tick's move; on a block hit, the segment end is cut back to the hit
            // point, so entities beyond that block are not tested.
            MovingObjectPosition movingobjectposition = world.rayTrace(vec3d, vec3d1, false, true);
            vec3d = Vec3D.create(locX, locY, locZ);
            vec3d1 = Vec3D.create(locX + motX, locY + motY, locZ + motZ);
            if (movingobjectposition != null)
            {
                vec3d1 = Vec3D.create(movingobjectposition.f.a, movingobjectposition.f.b, movingobjectposition.f.c);
            }
            Entity entity = null;
            List list = world.b(this, boundingBox.a(motX, motY, motZ).b(1.0D, 1.0D, 1.0D));
            double closestDistance = 0.0D;
            for (int index = 0; index < list.size(); index++)
            {
                Entity candidate = (Entity)list.get(index);
                // Skips candidates whose l_() is false, and skips the owner during the first 5
                // airborne ticks, so a just-thrown ball does not run straight into pickUpByOwner.
                if (!candidate.l_() || candidate == owner && ticksInAir < 5)
                {
                    continue;
                }
                // Each candidate's box is grown by 0.3 on every axis before the segment test.
                float expand = 0.3F;
                AxisAlignedBB candidateBox = candidate.boundingBox.b(expand, expand, expand);
                MovingObjectPosition candidateHit = candidateBox.a(vec3d, vec3d1);
                if (candidateHit == null)
                {
                    continue;
                }
                // Keeps the candidate with the smallest hitDistance; a closestDistance of 0 means
                // none has been chosen yet.
                double hitDistance = vec3d.a(candidateHit.f);
                if (hitDistance < closestDistance || closestDistance == 0.0D)
                {
                    entity = candidate;
                    closestDistance = hitDistance;
                }
            }

            // An entity hit replaces any block hit from the ray trace.
            if (entity != null)
            {
                movingobjectposition = new MovingObjectPosition(entity);
            }
            if (movingobjectposition != null)
            {
                // On another entity, a true result from damageEntity adds 2 durability and sends
                // the ball home. A false result bounces it back at a tenth of its speed (motX 1.0
                // becomes -0.1), turns it 180 degrees and restarts ticksInAir.
                if (movingobjectposition.entity != null && movingobjectposition.entity != owner)
                {
                     if (movingobjectposition.entity.damageEntity(owner, ballDamage))
                    {
                        ballDurability = ballDurability + 2;
                        this.returnToOwner((EntityLiving) owner);
                    }
                    else
                    {
                        motX *= -0.1F;
                        motY *= -0.1F;
                        motZ *= -0.1F;
                        yaw += 180F;
                        lastYaw += 180F;
                        ticksInAir = 0;
                    }
                }
                else if (owner != null && movingobjectposition.entity == owner)
                {
                    pickUpByOwner();
                }
                else
                {
                    // Block hit: stores the tile and its id and data for the in-ground check, sets
                    // motion to the exact offset to the hit point, then backs off 0.05 along that
                    // direction. After the move below, the ball rests 0.05 short of the hit point.
                    xTile = movingobjectposition.b;
                    yTile = movingobjectposition.c;
                    zTile = movingobjectposition.d;
                    inTile = world.getTypeId(xTile, yTile, zTile);
                    inData = world.getData(xTile, yTile, zTile);
                    motX = (float)(movingobjectposition.f.a - locX);
                    motY = (float)(movingobjectposition.f.b - locY);
                    motZ = (float)(movingobjectposition.f.c - locZ);
                    float motionLength = MathHelper.a(motX * motX + motY * motY + motZ * motZ);
                    locX -= (motX / motionLength) * 0.05F;
                    locY -= (motY / motionLength) * 0.05F;
                    locZ -= (motZ / motionLength) * 0.05F;
					inGround = true;
                    arrowShake = 0;
                }
            }
            locX += motX;
            locY += motY;
            locZ += motZ;
            float horizontalMotion = MathHelper.a(motX * motX + motZ * motZ);
            yaw = (float)((Math.atan2(motX, motZ) * 180D) / 3.1415927410125732D);
            // These loops shift lastPitch and lastYaw by whole turns until each is within 180
            // degrees of the new angle, so the blend below takes the short way. For example,
            // lastYaw 170 and yaw -170 give lastYaw -190, and the blend yields -186.
            for (pitch = (float)((Math.atan2(motY, horizontalMotion) * 180D) / 3.1415927410125732D); pitch - lastPitch < -180F; lastPitch -= 360F) { }
            for (; pitch - lastPitch >= 180F; lastPitch += 360F) { }
            for (; yaw - lastYaw < -180F; lastYaw -= 360F) { }
            for (; yaw - lastYaw >= 180F; lastYaw += 360F) { }
            // Each tick the drawn angles move 20 percent of the way toward the motion direction.
            pitch = lastPitch + (pitch - lastPitch) * 0.2F;
            yaw = lastYaw + (yaw - lastYaw) * 0.2F;
            // Drag scales all motion by 0.99, then 0.03 is subtracted from motY. While ad() holds,
            // four bubble particles spawn behind the ball and drag drops to 0.8.
            float drag = 0.99F;
            float gravity = 0.03F;
            if (ad())
            {
                for (int bubble = 0; bubble < 4; bubble++)
                {
                    float bubbleOffset = 0.25F;
                    world.a("bubble", locX - motX * bubbleOffset, locY - motY * bubbleOffset, locZ - motZ * bubbleOffset, motX, motY, motZ);
                }

                drag = 0.8F;
            }
            motX *= drag;
            motY *= drag;
            motZ *= drag;
            motY -= gravity;
            
            
            // A second, tighter 4-block leash for the airborne path, measured after this tick's
            // move. A ball without an owner has no leash.
            if (owner != null)
            {
                distanceX = owner.locX - locX;
            	distanceY = owner.locY - locY;
            	distanceZ = owner.locZ - locZ;
                this.distanceTotal = Math.sqrt(Math.pow(distanceX, 2) + Math.pow(distanceY, 2) + Math.pow(distanceZ, 2));
                if(this.distanceTotal>4)
                {
                	returnToOwner((EntityLiving) owner);
                }
            }
            
            // This comes after the leash check, so a pull toward the owner only changes next
            // tick's movement.
            setPosition(locX, locY, locZ);
        }
    }
    
    /**
     * Sets each motion component to 30 percent of the offset to entityliving and clears inGround;
     * a ball at x=10 with the owner at x=0 gets motX -3. The type 6 packet carries the ball id,
     * owner id and new motion and goes to owner cast to EntityPlayer. A null argument does
     * nothing.
     */
    public void returnToOwner(EntityLiving entityliving)
    {
    	if(entityliving != null)
    	{
    		this.inGround = false;
    		this.motX = (entityliving.locX - locX) * 0.3F;
            this.motY = (entityliving.locY - locY) * 0.3F;
            this.motZ = (entityliving.locZ - locZ) * 0.3F;
    		
            Packet230ModLoader packet = new Packet230ModLoader();
        	packet.packetType = 6;
        	packet.dataInt = new int[] { this.id, owner.id};
        	packet.dataFloat = new float[] { (float) this.motX, (float) this.motY, (float) this.motZ };
            ModLoaderMp.SendPacketTo(ModLoaderMp.GetModInstance(mod_WeaponMod.class), (EntityPlayer) owner, packet);
    	}
    }
    
    /**
     * Kills the ball, clears the owner's currentFlail, marks the item not thrown, then sends the
     * owner a type 5 packet with the ball id; owner must be a non-null EntityPlayer.
     */
    public void pickUpByOwner()
    {
    	this.die();
        
        PlayerBaseBalkonsRemastered playerBase = (PlayerBaseBalkonsRemastered) PlayerAPI.getPlayerBase((EntityPlayer) owner, PlayerBaseBalkonsRemastered.class);
        playerBase.currentFlail = null;
        
    	itemFlail.setThrown(this, false, itemStackFlail);
    	
    	Packet230ModLoader packet = new Packet230ModLoader();
    	packet.packetType = 5;
    	packet.dataInt = new int[] { this.id };
        ModLoaderMp.SendPacketTo(ModLoaderMp.GetModInstance(mod_WeaponMod.class), (EntityPlayer) owner, packet);
    }

    /**
     * (abstract) Helper method to write subclass entity data to NBT.
     */
    @Override
    public void b(NBTTagCompound nbttagcompound)
    {
    }

    /**
     * (abstract) Helper method to read subclass entity data from NBT.
     */
    @Override
    public void a(NBTTagCompound nbttagcompound)
    {
    }

    /**
     * Called by a player entity when they collide with an entity
     */
    @Override
    public void b(EntityHuman entityplayer)
    {
        // Once arrowShake is spent and fromPlayer is set, a player touching the stuck ball sends
        // it flying back to the owner rather than picking it up; the touching player need not be
        // the owner.
        if (inGround && fromPlayer && arrowShake <= 0)
        {
        	this.returnToOwner((EntityLiving) owner);
        }
    }
    
    public Packet230ModLoader getSpawnPacket()
    {
    	Packet230ModLoader packet = new Packet230ModLoader();
    	// The client must read these arrays in this order: ints are owner id, damage, durability,
    	// max durability, ball id; then the material's enum name; then 14 floats: owner position
    	// with owner.t() between Y and Z, owner yaw and pitch, motion, ball position, ball yaw and
    	// pitch.
    	packet.dataInt = new int[] { owner.id, ballDamage, ballDurability, ballMaxDurability, this.id };
    	packet.dataString = new String[] {enumToolMaterial.name()};
    	packet.dataFloat = new float[] {(float) owner.locX, (float) owner.locY, (float) owner.t(),  (float) owner.locZ, owner.yaw, owner.pitch,(float) motX, (float) motY, (float) motZ, (float) this.locX, (float) this.locY, (float) this.locZ, this.yaw, this.pitch};
    	
    	return packet;
    }

	/**
	 * These hooks stay empty and damage() returns 0, because m_ resolves its own hits and applies
	 * ballDamage directly.
	 */
	@Override
	public void hitEntity(Entity entity) {
	}

	@Override
	public void hitGround() {
	}

	@Override
	public int damage() {
		return 0;
	}
}
