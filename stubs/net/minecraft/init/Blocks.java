// Stand-in for Minecraft's Blocks (1.12.2): the vanilla blocks the mod names.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class Blocks {
    /**
     * These blocks are made here directly, unlike Minecraft, which takes them from the block
     * registry.
     */
    public static final Block field_150350_a = new Block(Material.field_151579_a).setRegistryName("minecraft:air");
    public static final Block field_150346_d = new Block(Material.field_151578_c).setRegistryName("minecraft:dirt");
    public static final Block field_150349_c = new Block(Material.field_151578_c).setRegistryName("minecraft:grass");
}
