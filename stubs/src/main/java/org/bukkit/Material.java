// Stand-in for the Bukkit API's Material (Minecraft server 1.8 R3): the materials the plugins use, with their
// legacy numeric ids and maximum stack sizes.
package org.bukkit;

public enum Material {
	AIR(0), STONE(1), GRASS(2), COBBLESTONE(4), SAPLING(6), GOLD_BLOCK(41), IRON_BLOCK(42), BOOKSHELF(47),
	CHEST(54), DIAMOND_BLOCK(57), WORKBENCH(58), ENCHANTMENT_TABLE(116), EMERALD_BLOCK(133), ANVIL(145),
	IRON_PLATE(148), REDSTONE_BLOCK(152), QUARTZ_BLOCK(155), STAINED_GLASS_PANE(160), BARRIER(166), BOW(261, 1),
	ARROW(262), DIAMOND(264), GOLD_INGOT(266), IRON_SWORD(267, 1), WOOD_SWORD(268, 1), WOOD_AXE(271, 1),
	STONE_SWORD(272, 1), STONE_AXE(275, 1), DIAMOND_SWORD(276, 1), GOLD_SWORD(283, 1), SEEDS(295),
	IRON_HELMET(306, 1), IRON_CHESTPLATE(307, 1), IRON_LEGGINGS(308, 1), IRON_BOOTS(309, 1),
	DIAMOND_HELMET(310, 1), DIAMOND_CHESTPLATE(311, 1), DIAMOND_LEGGINGS(312, 1), DIAMOND_BOOTS(313, 1),
	GOLDEN_APPLE(322), BUCKET(325, 16), REDSTONE(331), SNOW_BALL(332, 16), CLAY_BALL(337), SUGAR_CANE(338),
	PAPER(339), COMPASS(345), FISHING_ROD(346, 1), INK_SACK(351), PUMPKIN_SEEDS(361), MELON_SEEDS(362),
	COOKED_BEEF(364), ENDER_PEARL(368, 16), MAGMA_CREAM(378), SPECKLED_MELON(382), EXP_BOTTLE(384),
	SKULL_ITEM(397);

	private final int id;
	private final int maxStack;

	Material(int id) {
		this(id, 64);
	}

	Material(int id, int maxStack) {
		this.id = id;
		this.maxStack = maxStack;
	}

	public int getMaxStackSize() {
		return maxStack;
	}

	/** The material of a legacy numeric id, or null for an id this stand-in doesn't hold. */
	public static Material getMaterial(int id) {
		for (Material m : values()) {
			if (m.id == id) {
				return m;
			}
		}
		return null;
	}
}
