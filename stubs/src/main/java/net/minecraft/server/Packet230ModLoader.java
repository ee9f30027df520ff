// Stand-in for the host server class of this name, written from what the mod calls; not the real server.
package net.minecraft.server;

public class Packet230ModLoader {
	public int modId;
	public int packetType;
	public int[] dataInt = new int[0];
	public float[] dataFloat = new float[0];
	public String[] dataString = new String[0];
}
