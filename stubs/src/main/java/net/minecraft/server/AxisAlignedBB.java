// Stand-in for the host server class of this name, written from what the mod calls; not the real server.
package net.minecraft.server;

public class AxisAlignedBB {
	// minimum x y z, maximum x y z
	public double a, b, c, d, e, f;

	public AxisAlignedBB(double a, double b, double c, double d, double e, double f) {
		set(a, b, c, d, e, f);
	}

	void set(double a, double b, double c, double d, double e, double f) {
		this.a = a;
		this.b = b;
		this.c = c;
		this.d = d;
		this.e = e;
		this.f = f;
	}

	// contains
	public boolean a(Vec3D v) {
		return v.a > a && v.a < d && v.b > b && v.b < e && v.c > c && v.c < f;
	}

	// intersects
	public boolean a(AxisAlignedBB o) {
		return o.d > a && o.a < d && o.e > b && o.b < e && o.f > c && o.c < f;
	}

	// stretched by a motion
	public AxisAlignedBB a(double x, double y, double z) {
		return new AxisAlignedBB(a + Math.min(x, 0), b + Math.min(y, 0), c + Math.min(z, 0), d + Math.max(x, 0), e + Math.max(y, 0), f + Math.max(z, 0));
	}

	// grown on every side
	public AxisAlignedBB b(double x, double y, double z) {
		return new AxisAlignedBB(a - x, b - y, c - z, d + x, e + y, f + z);
	}

	// where the segment first crosses the surface (from inside: where it leaves), or null
	public MovingObjectPosition a(Vec3D from, Vec3D to) {
		double[] start = { from.a, from.b, from.c }, delta = { to.a - from.a, to.b - from.b, to.c - from.c };
		double[] min = { a, b, c }, max = { d, e, f };
		double enter = Double.NEGATIVE_INFINITY, exit = Double.POSITIVE_INFINITY;
		for (int i = 0; i < 3; i++) {
			if (delta[i] == 0) {
				if (start[i] < min[i] || start[i] > max[i])
					return null;
				continue;
			}
			double t1 = (min[i] - start[i]) / delta[i], t2 = (max[i] - start[i]) / delta[i];
			enter = Math.max(enter, Math.min(t1, t2));
			exit = Math.min(exit, Math.max(t1, t2));
		}
		double t = enter >= 0 ? enter : exit;
		if (enter > exit || t < 0 || t > 1)
			return null;
		return new MovingObjectPosition(Vec3D.create(from.a + delta[0] * t, from.b + delta[1] * t, from.c + delta[2] * t));
	}
}
