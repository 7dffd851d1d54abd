// Stand-in for Minecraft's Items (1.12.2): the empty item.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
    public static final Item field_190931_a = new Item().setRegistryName("minecraft:air");
}
