/*
 * Bukkit wrapper for a dynamite entity that reads and writes the entity's fuse, extinguished,
 * in-tile, yield and incendiary fields directly through getHandle. Every call therefore reflects
 * or changes live entity state.
 */
package ralnetor.balkonsremaster.bukkit.craftbukkit;

import ralnetor.balkonsremaster.bukkit.entity.Dynamite;
import ralnetor.balkonsremaster.entities.EntityDynamite;

import org.bukkit.craftbukkit.CraftServer;

public class CraftDynamite extends CraftProjectileBalkon implements Dynamite {
    public CraftDynamite(final CraftServer server, final EntityDynamite entity) {
        super(server, entity);
    }

    @Override
    public int getExplodefuse() {
        // Each accessor casts the handle, and the cast holds because the constructor accepts only
        // an EntityDynamite.
        return ((EntityDynamite) getHandle()).explodefuse;
    }

    @Override
    public boolean isExtinguished() {
        return ((EntityDynamite) getHandle()).extinguished;
    }

    @Override
    public boolean beenInTile() {
        return ((EntityDynamite) getHandle()).beenInTile;
    }

    @Override
    public float getYield() {
        return ((EntityDynamite) getHandle()).yield;
    }

    @Override
    public boolean isIncendiary() {
        return ((EntityDynamite) getHandle()).isIncendiary;
    }

    @Override
    public void setIsIncendiary(boolean flag) {
        ((EntityDynamite) getHandle()).isIncendiary = flag;
    }

    /**
     * Writes straight to the entity with no range check, so zero or negative values are stored as
     * given.
     */
    @Override
    public void setYield(float yield) {
        ((EntityDynamite) getHandle()).yield = yield;
    }
    
    public String toString() {
        return "CraftDynamite";
    }
}
