// Stand-in for the host server class of this name, written from what the mod calls; not the real server.
package net.minecraft.server;

public class Block {
	public static final Block[] byId = new Block[256];
	public static final Block STONE = new Block(1, true);
	public static final Block WATER = new Block(9, false);

	public final int id;
	private final boolean solid;

	protected Block(int id, boolean solid) {
		this.id = id;
		this.solid = solid;
		byId[id] = this;
	}

	// sets the bounds from the block's state: every block here is a whole cube or has no box
	public void a(World world, int x, int y, int z) {
	}

	// collision box
	public AxisAlignedBB e(World world, int x, int y, int z) {
		return solid ? new AxisAlignedBB(x, y, z, x + 1, y + 1, z + 1) : null;
	}
}
