// Stand-in for the host server class of this name, written from what the mod calls; not the real server.
package net.minecraft.server;

public class MathHelper {
	/**
	 * Computes Math.sin exactly, unlike the host's MathHelper, which reads a lookup table, so
	 * small differences are possible.
	 */
	public static float sin(float f) {
		return (float) Math.sin(f);
	}

	public static float cos(float f) {
		return (float) Math.cos(f);
	}

	// square root
	public static float a(double d) {
		return (float) Math.sqrt(d);
	}

	public static int floor(double d) {
		return (int) Math.floor(d);
	}
}
