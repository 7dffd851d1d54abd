/*
 * Bush-based flower block that gets the same deadcells.-prefixed name and registry name as
 * BlockBase, sets a sound type and supplies a plain ItemBlock.
 */
package com.quarizo.deadcells.common.block.base;

import com.quarizo.deadcells.client.IModelProvider;

import net.minecraft.block.BlockBush;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.ItemBlock;

public class BlockFlowerBase extends BlockBush implements IModelProvider, IDCBlock {

    protected String registryName;

    public BlockFlowerBase(String registryName) {
        super(Material.field_151585_k);

        this.registryName = registryName;
        func_149663_c("deadcells." + registryName);
        setRegistryName(registryName);

        func_149672_a(SoundType.field_185850_c);
    }

    /**
     * Each call builds a fresh ItemBlock.
     */
    public ItemBlock getItem() {return new ItemBlock(this);}
}
