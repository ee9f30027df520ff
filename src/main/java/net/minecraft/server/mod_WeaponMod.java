/*
 * Holds the mod's weapon and ammunition items as static fields, each built with a fixed item id
 * from 3000 to 3022 when the class first loads, so they exist before any instance does. The
 * constructor gives the eight projectile classes entity ids 200 to 207, the same id in ModLoader
 * and ModLoaderMp, and registers the player base with PlayerAPI. knockBack and getRand are static
 * helpers that need no instance.
 */
package net.minecraft.server;

import java.util.Random;

import ralnetor.balkonsremaster.entities.EntityBlowgunDart;
import ralnetor.balkonsremaster.entities.EntityCrossbowBolt;
import ralnetor.balkonsremaster.entities.EntityDynamite;
import ralnetor.balkonsremaster.entities.EntityFlail;
import ralnetor.balkonsremaster.entities.EntityJavelin;
import ralnetor.balkonsremaster.entities.EntityKnife;
import ralnetor.balkonsremaster.entities.EntityMusketBullet;
import ralnetor.balkonsremaster.entities.EntitySpear;
import ralnetor.balkonsremaster.items.ItemBlowgun;
import ralnetor.balkonsremaster.items.ItemCrossbow;
import ralnetor.balkonsremaster.items.ItemDynamite;
import ralnetor.balkonsremaster.items.ItemFireRod;
import ralnetor.balkonsremaster.items.ItemFlail;
import ralnetor.balkonsremaster.items.ItemKnife;
import ralnetor.balkonsremaster.items.ItemMusket;
import ralnetor.balkonsremaster.items.ItemSpear;
import ralnetor.balkonsremaster.player.PlayerBaseBalkonsRemastered;

/**
 * The mod as ModLoader loads it: holds the weapons and their ammunition, registers the projectiles
 * with ModLoader and ModLoaderMp and the player base with PlayerAPI.
 */
public class mod_WeaponMod extends BaseModMp
{
	/**
	 * One Random for the whole mod, shared by every caller of getRand.
	 */
	private static final Random rand = new Random();

	// Knives and spears get durability base 0 and multiplier 1, so their maximum damage is the
	// material's a(), the maximum at which a thrown EntityKnife or EntitySpear breaks.
	public static final Item knifeWood = new ItemKnife(3000, EnumToolMaterial.WOOD, 0, 1, 3, 2, 1.5F, 0.2F, 1, 2);
	/**
	 * Item ids run on from 3000 in the order wood, stone, steel, diamond, gold, and steel uses the
	 * IRON material; the same order repeats for spears from 3005 and flails from 3010.
	 */
	public static final Item knifeStone = new ItemKnife(3001, EnumToolMaterial.STONE, 0, 1, 3, 2, 1.5F, 0.2F, 1, 2);
	public static final Item knifeSteel = new ItemKnife(3002, EnumToolMaterial.IRON, 0, 1, 3, 2, 1.5F, 0.2F, 1, 2);
	public static final Item knifeDiamond = new ItemKnife(3003, EnumToolMaterial.DIAMOND, 0, 1, 3, 2, 1.5F, 0.2F, 1, 2);
	public static final Item knifeGold = new ItemKnife(3004, EnumToolMaterial.GOLD, 0, 1, 3, 2, 1.5F, 0.2F, 1, 2);

	public static final Item spearWood = new ItemSpear(3005, EnumToolMaterial.WOOD, 0, 1, 4, 2, 1.0F, 0.4F, 1, 2);
	public static final Item spearStone = new ItemSpear(3006, EnumToolMaterial.STONE, 0, 1, 4, 2, 1.0F, 0.4F, 1, 2);
	public static final Item spearSteel = new ItemSpear(3007, EnumToolMaterial.IRON, 0, 1, 4, 2, 1.0F, 0.4F, 1, 2);
	public static final Item spearDiamond = new ItemSpear(3008, EnumToolMaterial.DIAMOND, 0, 1, 4, 2, 1.0F, 0.4F, 1, 2);
	public static final Item spearGold = new ItemSpear(3009, EnumToolMaterial.GOLD, 0, 1, 4, 2, 1.0F, 0.4F, 1, 2);

	/**
	 * Flails take only an id and a material, unlike knives and spears.
	 */
	public static final Item flailWood = new ItemFlail(3010, EnumToolMaterial.WOOD);
	public static final Item flailStone = new ItemFlail(3011, EnumToolMaterial.STONE);
	public static final Item flailSteel = new ItemFlail(3012, EnumToolMaterial.IRON);
	public static final Item flailDiamond = new ItemFlail(3013, EnumToolMaterial.DIAMOND);
	public static final Item flailGold = new ItemFlail(3014, EnumToolMaterial.GOLD);

	// A maximum damage of 80 stays well below 0x4000, the bit IDamageState uses for "loaded".
	public static final Item musket = new ItemMusket(3015, EnumToolMaterial.IRON, 80, 0, 3, 0, 1.0F, 0.4F, 2, 2);
	public static final Item crossbow = new ItemCrossbow(3016, EnumToolMaterial.WOOD);
	public static final Item blowgun = new ItemBlowgun(3017, EnumToolMaterial.WOOD);
	public static final Item dynamite = new ItemDynamite(3018);
	public static final Item fireRod = new ItemFireRod(3019, EnumToolMaterial.WOOD, 32, 0, 1, 0, 1.0F, 0.2F, 1, 2);

	/**
	 * Plain Item instances with no behaviour of their own, ids 3020 to 3022.
	 */
	public static final Item bullet = new Item(3020);
	public static final Item bolt = new Item(3021);
	public static final Item dart = new Item(3022);

	public mod_WeaponMod()
	{
		// The index in this array fixes each class's entity id as 200 + i: dart 200, bolt 201,
		// dynamite 202, flail 203, javelin 204, knife 205, musket bullet 206, spear 207, so
		// reordering it changes every id.
		Class[] projectiles = { EntityBlowgunDart.class, EntityCrossbowBolt.class, EntityDynamite.class, EntityFlail.class,
				EntityJavelin.class, EntityKnife.class, EntityMusketBullet.class, EntitySpear.class };
		for(int i = 0; i < projectiles.length; i++)
		{
			// Each class is registered under its simple name, such as EntityKnife, and the next
			// line gives ModLoaderMp the same number so the two registries pair up.
			ModLoader.RegisterEntityID(projectiles[i], projectiles[i].getSimpleName(), 200 + i);
			ModLoaderMp.RegisterEntityTrackerEntry(projectiles[i], 200 + i);
		}
		PlayerAPI.RegisterPlayerBase(PlayerBaseBalkonsRemastered.class);
	}

	/**
	 * Pushes the target along the attacker's facing, away from it, by strength, and a little
	 * upwards.
	 */
	public static void knockBack(EntityLiving target, EntityLiving attacker, float strength)
	{
		// Angles are degrees, turned to radians by dividing by 180 and multiplying by 3.141593.
		// Yaw 0 passes (0, 0.1, strength), a push along +z; yaw 90 passes (-strength, 0.1, about
		// 0).
		target.b(-MathHelper.sin((attacker.yaw / 180F) * 3.141593F) * strength, 0.1D, MathHelper.cos((attacker.yaw / 180F) * 3.141593F) * strength);
	}

	public static Random getRand()
	{
		return rand;
	}
}
