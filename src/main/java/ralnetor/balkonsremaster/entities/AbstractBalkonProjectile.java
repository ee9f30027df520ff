package ralnetor.balkonsremaster.entities;

import java.util.List;

import ralnetor.balkonsremaster.bukkit.craftbukkit.CraftProjectileBalkon;

import net.minecraft.server.AxisAlignedBB;
import net.minecraft.server.Block;
import net.minecraft.server.Entity;
import net.minecraft.server.EntityHuman;
import net.minecraft.server.EntityLiving;
import net.minecraft.server.ItemStack;
import net.minecraft.server.MathHelper;
import net.minecraft.server.MovingObjectPosition;
import net.minecraft.server.NBTTagCompound;
import net.minecraft.server.Vec3D;
import net.minecraft.server.World;

/**
 * Base of the thrown and fired weapons. It flies with drag and gravity, hurts the first entity on
 * its path by damage(), sticks in the first block, and lies there until a player picks it up or
 * 1200 ticks pass. The subclasses say what a hit does.
 */
public abstract class AbstractBalkonProjectile extends Entity
{
    public Entity owner;
    // Thrown by a player, so it may be picked up.
    protected boolean fromPlayer;
    // Data of the block it sticks in.
    protected int inData;
    /**
     * These stay -1 until the first block hit, so m_ reads the block at (-1, -1, -1) until then.
     */
    protected int xTile = -1;
    protected int yTile = -1;
    protected int zTile = -1;
    protected int inTile;
    protected boolean inGround;
    protected int arrowShake;
    protected int ticksInGround;
    protected int ticksInAir;

    public AbstractBalkonProjectile(World world)
    {
        super(world);
        b(0.5F, 0.5F);
    }

    public AbstractBalkonProjectile(World world, double x, double y, double z)
    {
        this(world);
        setPosition(x, y, z);
    }

    /**
     * Starts at the shooter's eye, heading where it looks; the subclasses then call
     * setArrowHeading with their own speed and spread.
     */
    public AbstractBalkonProjectile(World world, EntityLiving entityliving)
    {
        this(world);
        owner = entityliving;
        fromPlayer = (entityliving instanceof EntityHuman);
        setPositionRotation(entityliving.locX, entityliving.locY + entityliving.t(), entityliving.locZ, entityliving.yaw, entityliving.pitch);
        // Yaw degrees become radians by yaw / 180 * pi. The start point moves 0.16 sideways
        // against the facing and 0.1 down from the thrower's position.
        locX -= MathHelper.cos((yaw / 180F) * 3.141593F) * 0.16F;
        locY -= 0.1F;
        locZ -= MathHelper.sin((yaw / 180F) * 3.141593F) * 0.16F;
        setPosition(locX, locY, locZ);
        // Direction from yaw and pitch. Yaw 0 and pitch 0 give (0, 0, 1); pitch 90 gives motY =
        // -1, straight down.
        motX = -MathHelper.sin((yaw / 180F) * 3.141593F) * MathHelper.cos((pitch / 180F) * 3.141593F);
        motZ = MathHelper.cos((yaw / 180F) * 3.141593F) * MathHelper.cos((pitch / 180F) * 3.141593F);
        motY = -MathHelper.sin((pitch / 180F) * 3.141593F);
    }

    /**
     * Points the entity in the x, y, z direction with the given speed and random spread.
     */
    public void setArrowHeading(double x, double y, double z, float speed, float spread)
    {
        float length = MathHelper.a(x * x + y * y + z * z);
        x /= length;
        y /= length;
        z /= length;
        // Jitter is added after dividing by length and before multiplying by speed, so the spread
        // is scaled by speed too.
        x += random.nextGaussian() * 0.0075F * spread;
        y += random.nextGaussian() * 0.0075F * spread;
        z += random.nextGaussian() * 0.0075F * spread;
        // The caller's vector needs no unit length, because only its direction is kept. For the
        // dart (speed 1.5, spread 1), each axis deviates with a standard deviation of 0.0075 * 1.5
        // = 0.01125.
        x *= speed;
        y *= speed;
        z *= speed;
        motX = x;
        motY = y;
        motZ = z;
        float horizontalLength = MathHelper.a(x * x + z * z);
        // atan2(x, z) makes heading +z yaw 0, matching the constructor's motZ = cos(yaw). Setting
        // lastYaw and lastPitch as well stops interpolation from the old rotation.
        lastYaw = yaw = (float)((Math.atan2(x, z) * 180D) / 3.1415927410125732D);
        lastPitch = pitch = (float)((Math.atan2(y, horizontalLength) * 180D) / 3.1415927410125732D);
        ticksInGround = 0;
    }

    /**
     * Sets the velocity to the args. Args: x, y, z
     */
    public void setVelocity(double x, double y, double z)
    {
        motX = x;
        motY = y;
        motZ = z;
        // Rotation is derived from velocity only when both previous angles are exactly 0, which is
        // treated as never set.
        if (lastPitch == 0.0F && lastYaw == 0.0F)
        {
            float horizontalLength = MathHelper.a(x * x + z * z);
            lastYaw = yaw = (float)((Math.atan2(x, z) * 180D) / 3.1415927410125732D);
            lastPitch = pitch = (float)((Math.atan2(y, horizontalLength) * 180D) / 3.1415927410125732D);
            setPositionRotation(locX, locY, locZ, yaw, pitch);
            ticksInGround = 0;
        }
    }

    /**
     * Called to update the entity's position/logic.
     */
    @Override
    public void m_()
    {
        R();
        // An entity made at a bare position has both angles still 0, so its first tick takes its
        // rotation from its motion.
        if (lastPitch == 0.0F && lastYaw == 0.0F)
        {
            float horizontalSpeed = MathHelper.a(motX * motX + motZ * motZ);
            lastYaw = yaw = (float)((Math.atan2(motX, motZ) * 180D) / 3.1415927410125732D);
            lastPitch = pitch = (float)((Math.atan2(motY, horizontalSpeed) * 180D) / 3.1415927410125732D);
        }
        int blockId = world.getTypeId(xTile, yTile, zTile);
        if (blockId > 0)
        {
            Block.byId[blockId].a(world, xTile, yTile, zTile);
            AxisAlignedBB axisalignedbb = Block.byId[blockId].e(world, xTile, yTile, zTile);
            // It counts as grounded only while its position lies inside the block's box. A block
            // with a null box never grounds it.
            if (axisalignedbb != null && axisalignedbb.a(Vec3D.create(locX, locY, locZ)))
            {
                inGround = true;
            }
        }
        if (arrowShake > 0)
        {
            arrowShake--;
        }
        // While grounded, it stays as long as the block it sticks in is unchanged, and is freed
        // with a little of its motion when the block changes.
        if (inGround)
        {
            if (world.getTypeId(xTile, yTile, zTile) == inTile && world.getData(xTile, yTile, zTile) == inData)
            {
                // The count is pre-incremented, so it dies on the 1200th grounded tick. The return
                // skips all movement while it is stuck.
                if (++ticksInGround == 1200)
                {
                    die();
                }
                return;
            }
            inGround = false;
            // Each component is scaled by a random factor in [0, 0.2).
            motX *= random.nextFloat() * 0.2F;
            motY *= random.nextFloat() * 0.2F;
            motZ *= random.nextFloat() * 0.2F;
            ticksInGround = 0;
            ticksInAir = 0;
        }
        ticksInAir++;
        Vec3D vec3d = Vec3D.create(locX, locY, locZ);
        // This segment runs from the current position to the next one. A block hit cuts it short
        // at the hit point, so entities behind the block are never tested.
        Vec3D vec3d1 = Vec3D.create(locX + motX, locY + motY, locZ + motZ);
        MovingObjectPosition movingobjectposition = world.rayTrace(vec3d, vec3d1, false, true);
        if (movingobjectposition != null)
        {
            vec3d1 = Vec3D.create(movingobjectposition.f.a, movingobjectposition.f.b, movingobjectposition.f.c);
        }
        Entity entity = null;
        // Candidates are the entities overlapping the box swept by this tick's motion, grown by 1
        // on each side.
        List list = world.b(this, boundingBox.a(motX, motY, motZ).b(1.0D, 1.0D, 1.0D));
        // 0 means no hit yet. A hit at distance exactly 0 therefore leaves it 0, and a later
        // candidate replaces that hit.
        double closestDistance = 0.0D;
        for (int index = 0; index < list.size(); index++)
        {
            Entity candidate = (Entity)list.get(index);
            // The shooter is ignored for the first 5 ticks in the air.
            if (!candidate.l_() || candidate == owner && ticksInAir < 5)
            {
                continue;
            }
            float expand = 0.3F;
            // Each candidate's box is grown by 0.3 on every side, so a near miss still counts.
            MovingObjectPosition candidateHit = candidate.boundingBox.b(expand, expand, expand).a(vec3d, vec3d1);
            if (candidateHit == null)
            {
                continue;
            }
            double hitDistance = vec3d.a(candidateHit.f);
            if (hitDistance < closestDistance || closestDistance == 0.0D)
            {
                entity = candidate;
                closestDistance = hitDistance;
            }
        }
        if (entity != null)
        {
            // An entity hit wins over the block hit, because only entities before the block's hit
            // point were tested.
            movingobjectposition = new MovingObjectPosition(entity);
        }
        if (movingobjectposition != null)
        {
            spawnParticles();
            if (movingobjectposition.entity != null)
            {
                // A hit that lands runs the subclass's hitEntity; one that does not bounces it back
                // at a tenth of its speed.
                if (movingobjectposition.entity.damageEntity(owner, damage()))
                {
                    hitEntity(movingobjectposition.entity);
                    if (killOnHit())
                    {
                        die();
                    }
                }
                else
                {
                    motX *= -0.1F;
                    motY *= -0.1F;
                    motZ *= -0.1F;
                    yaw += 180F;
                    lastYaw += 180F;
                    // Resetting ticksInAir after a bounce makes the shooter ignored again for the
                    // next 5 ticks.
                    ticksInAir = 0;
                }
            }
            else
            {
                // Stops just short of the surface, as EntityFlail does.
                xTile = movingobjectposition.b;
                yTile = movingobjectposition.c;
                zTile = movingobjectposition.d;
                inTile = world.getTypeId(xTile, yTile, zTile);
                inData = world.getData(xTile, yTile, zTile);
                // The motion becomes the exact distance to the hit point. After the 0.05 pull-back
                // below, the later position update leaves it 0.05 short of the surface.
                motX = (float)(movingobjectposition.f.a - locX);
                motY = (float)(movingobjectposition.f.b - locY);
                motZ = (float)(movingobjectposition.f.c - locZ);
                float motionLength = MathHelper.a(motX * motX + motY * motY + motZ * motZ);
                locX -= (motX / motionLength) * 0.05F;
                locY -= (motY / motionLength) * 0.05F;
                locZ -= (motZ / motionLength) * 0.05F;
                inGround = true;
                // It cannot be picked up until this counts down to 0, which takes 7 ticks.
                arrowShake = 7;
                hitGround();
            }
        }
        // The position advances after hit handling, including on the tick it grounds.
        locX += motX;
        locY += motY;
        locZ += motZ;
        float horizontalMotion = MathHelper.a(motX * motX + motZ * motZ);
        yaw = (float)((Math.atan2(motX, motZ) * 180D) / 3.1415927410125732D);
        // lastPitch and lastYaw shift by 360 until each difference lies in [-180, 180), so
        // smoothing turns the short way. For example, yaw 170 and lastYaw -170 make lastYaw 190
        // and the difference -20.
        for (pitch = (float)((Math.atan2(motY, horizontalMotion) * 180D) / 3.1415927410125732D); pitch - lastPitch < -180F; lastPitch -= 360F) { }
        for (; pitch - lastPitch >= 180F; lastPitch += 360F) { }
        for (; yaw - lastYaw < -180F; lastYaw -= 360F) { }
        for (; yaw - lastYaw >= 180F; lastYaw += 360F) { }
        // The shown rotation moves 20% of the way toward the flight direction each tick.
        pitch = lastPitch + (pitch - lastPitch) * 0.2F;
        yaw = lastYaw + (yaw - lastYaw) * 0.2F;
        // With drag 0.99, a speed of 1 drops to 0.99 after one tick, and motY also loses 0.03.
        // While ad() holds, drag is 0.8 instead.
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
        // Gravity is subtracted after drag, so it is not damped on the tick it is added.
        motY -= gravity;
        setPosition(locX, locY, locZ);
    }

    /**
     * Called by a player entity when they collide with an entity. A projectile of a player's,
     * lying still in the ground, goes back into the inventory of whoever touches it.
     */
    @Override
    public void b(EntityHuman entityplayer)
    {
        // pickup() returns null by default, so only subclasses that override it can ever be
        // collected.
        if (inGround && fromPlayer && arrowShake <= 0)
        {
            ItemStack itemstack = pickup();
            // If the inventory does not take the stack, the projectile stays where it lies.
            if (itemstack != null && entityplayer.inventory.pickup(itemstack))
            {
                die();
            }
        }
    }

    @Override
    public void b(NBTTagCompound nbttagcompound)
    {
        // owner, fromPlayer and the tick counters are not written. A loaded projectile therefore
        // has no owner and fromPlayer is false.
        nbttagcompound.a("xTile", xTile);
        nbttagcompound.a("yTile", yTile);
        nbttagcompound.a("zTile", zTile);
        nbttagcompound.a("inTile", inTile);
        nbttagcompound.a("inData", inData);
        nbttagcompound.a("shake", arrowShake);
        nbttagcompound.a("inGround", inGround ? 1 : 0);
    }

    @Override
    public void a(NBTTagCompound nbttagcompound)
    {
        xTile = nbttagcompound.e("xTile");
        yTile = nbttagcompound.e("yTile");
        zTile = nbttagcompound.e("zTile");
        inTile = nbttagcompound.e("inTile");
        inData = nbttagcompound.e("inData");
        arrowShake = nbttagcompound.e("shake");
        inGround = nbttagcompound.e("inGround") == 1;
    }

    /**
     * The Craft* wrapper of this projectile, made once.
     */
    @Override
    public org.bukkit.entity.Entity getBukkitEntity()
    {
        // The wrapper is made on the first call and the same object is returned afterwards.
        if (bukkitEntity == null)
        {
            bukkitEntity = CraftProjectileBalkon.getEntity(world.getServer(), this);
        }
        return bukkitEntity;
    }

    public abstract void hitEntity(Entity entity);

    public abstract void hitGround();

    public abstract int damage();

    /**
     * By default it dies on its first landed entity hit.
     */
    public boolean killOnHit()
    {
        return true;
    }

    public ItemStack pickup()
    {
        return null;
    }

    public void spawnParticles()
    {
    }
}
