// Stand-in for the host server class of this name, written from what the mod calls; not the real server.
package net.minecraft.server;

public class Vec3D {
	public double a, b, c;

	private Vec3D(double a, double b, double c) {
		this.a = a;
		this.b = b;
		this.c = c;
	}

	public static Vec3D create(double a, double b, double c) {
		return new Vec3D(a, b, c);
	}

	// distance
	public double a(Vec3D o) {
		return Math.sqrt((o.a - a) * (o.a - a) + (o.b - b) * (o.b - b) + (o.c - c) * (o.c - c));
	}
}
