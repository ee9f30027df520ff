/*
 * Builds Packet230ModLoader messages for client-side effects such as sickness data, sounds,
 * particles, musket effects, pitch changes and arm swings. Each builder sets a packetType code and
 * fills the int, string and float arrays in a fixed order. Most builders then pass the packet to
 * sendPacketToNearby, which stamps the mod id and sends it to players near a point in one
 * dimension. Dynamite particles go only to the given player.
 */
package ralnetor.balkonsremaster.network;

import net.minecraft.server.Entity;
import net.minecraft.server.EntityHuman;
import net.minecraft.server.EntityLiving;
import net.minecraft.server.EntityPlayer;
import net.minecraft.server.ModLoader;
import net.minecraft.server.ModLoaderMp;
import net.minecraft.server.Packet230ModLoader;
import net.minecraft.server.WorldServer;
import net.minecraft.server.mod_WeaponMod;

public class PacketManager {
    public static void sendPacketToNearby(Packet230ModLoader packet, int dimension, double x, double y, double z) {
		// Sets the id of the mod_WeaponMod instance on the packet, so this overload and everything
		// that goes through it labels the packet with that mod.
		packet.modId = ModLoaderMp.GetModInstance(mod_WeaponMod.class).getId();
		// The radius is the view-distance property in chunks, defaulting to 10, times 16 blocks;
		// for example 10 gives 160 blocks around the point.
		ModLoader.getMinecraftServerInstance().serverConfigurationManager.sendPacketNearby(x, y, z, ModLoader.getMinecraftServerInstance().propertyManager.getInt("view-distance", 10) * 16, dimension, packet);
    }

    public static void sendPacketToNearby(Packet230ModLoader packet, Entity entity) {
		// Takes the dimension from the entity's world, cast to WorldServer, and uses the entity's
		// current position as the centre.
		sendPacketToNearby(packet, ((WorldServer)(entity.world)).dimension, entity.locX, entity.locY, entity.locZ);
    }

    public static void sendSickData(EntityLiving entity) {
        Packet230ModLoader packet = new Packet230ModLoader();
        packet.packetType = 13;
        // The receiver reads fields by position: entity id first, then sickness.
        packet.dataInt = new int[] {
            entity.id,
            entity.sickness
        };
        sendPacketToNearby(packet, entity);
    }

    public static void makeSound(Entity entity, String sound, float volume, float pitch) {
        Packet230ModLoader packet = new Packet230ModLoader();
        packet.packetType = 7;

        packet.dataInt = new int[] {
            entity.id
        };
        packet.dataString = new String[] {
            sound
        };
        // Volume comes before pitch.
        packet.dataFloat = new float[] {
            volume,
            pitch
        };
        PacketManager.sendPacketToNearby(packet, entity);
    }

    public static void spawnParticles(String particleName, double x, double y, double z, double dx, double dy, double dz, int dimension) {
        final Packet230ModLoader packet = new Packet230ModLoader();
        packet.packetType = 8;
        packet.dataString = new String[] {
        	particleName
        };
        // Position and offset are narrowed to float for the packet, while the double values still
        // set the broadcast centre.
        packet.dataFloat = new float[] {
        	(float)x, (float)y, (float)z,
        	(float)dx, (float)dy, (float)dz
        };

        sendPacketToNearby(packet, dimension, x, y, z);
    }

    public static void spawnDynamiteParticles(EntityPlayer player) {
        final Packet230ModLoader packet = new Packet230ModLoader();
        packet.packetType = 12;
        // Sent to this one player only, with no data arrays filled.
        ModLoaderMp.SendPacketTo(ModLoaderMp.GetModInstance(mod_WeaponMod.class), player, packet);
    }
    
    public static void musketPostEffects(final EntityHuman entity, final double x, final double y, final double z) {
        Packet230ModLoader packet = new Packet230ModLoader();
        packet.packetType = 10;
        packet.dataInt = new int[] {
            entity.id
        };
        packet.dataFloat = new float[] {
        	(float)x,
        	(float)y,
        	(float)z
        };
        sendPacketToNearby(packet, entity);
    }

	public static void changePlayerPitch(EntityHuman entity, float offset) {
		Packet230ModLoader packet = new Packet230ModLoader();
		packet.packetType = 11;
		packet.dataInt = new int[] {
		    entity.id
		};
		packet.dataFloat = new float[] {
		    offset
		};
		sendPacketToNearby(packet, entity);
	}
	
	public static void swingItem(EntityHuman player) {
		Packet230ModLoader packet = new Packet230ModLoader();
		packet.packetType = 9;
		packet.dataInt = new int[] {
		    player.id
		};
		sendPacketToNearby(packet, player);
	}
}
