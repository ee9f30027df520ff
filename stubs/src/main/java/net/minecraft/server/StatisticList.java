// Stand-in for the host server class of this name, written from what the mod calls; not the real server.
package net.minecraft.server;

public class StatisticList {
	// items broken, by item id
	public static final Statistic[] F = new Statistic[Item.byId.length];

	static {
		for (int i = 0; i < F.length; i++)
			F[i] = new Statistic();
	}
}
