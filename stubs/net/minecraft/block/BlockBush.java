// Stand-in for Minecraft's BlockBush (1.12.2): base of plants.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockBush extends Block {
    public BlockBush(Material material) {
        super(material);
    }
}
