// Stand-in for the host server class of this name, written from what the mod calls; not the real server.
package net.minecraft.server;

public class Statistic {
}
