/*
 * Common block base that sets the block's name and registry name, places it in the Dead Cells
 * creative tab and supplies a plain ItemBlock.
 */
package com.quarizo.deadcells.common.block.base;

import com.quarizo.deadcells.DeadCells;
import com.quarizo.deadcells.client.IModelProvider;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.ItemBlock;

public class BlockBase extends Block implements IDCBlock, IModelProvider {

    protected String registryName;

    public BlockBase(Material material, String registryName) {
        super(material);

        this.registryName = registryName;
        // A registry name of vine_sprout passes deadcells.vine_sprout to func_149663_c.
        func_149663_c("deadcells." + registryName);
        setRegistryName(registryName);
        func_149647_a(DeadCells.DEAD_CELLS_TAB);
    }

    public ItemBlock getItem() {return new ItemBlock(this);}


}
