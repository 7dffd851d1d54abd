/*
 * Block that always carries a TileVineSprout: hasTileEntity is true for every state and
 * createTileEntity makes a new tile, which func_180663_b later fetches from the world so it can
 * call removeStalks.
 */
package com.quarizo.deadcells.common.block;

import com.quarizo.deadcells.common.block.base.BlockBase;
import com.quarizo.deadcells.common.tile.TileVineSprout;

import javax.annotation.Nullable;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockVineSprout extends BlockBase {

    public BlockVineSprout(String registryName) {
        super(Material.field_151578_c, registryName);
    }

    @Override
    public void func_180663_b(World worldIn, BlockPos pos, IBlockState state)
    {
        // The cast assumes the tile at pos is the one createTileEntity made; a tile of any other
        // type there throws ClassCastException.
        TileVineSprout tile = (TileVineSprout) worldIn.func_175625_s(pos);
        tile.removeStalks();
    }

    @Nullable
    @Override
    public TileEntity createTileEntity(World world, IBlockState state) {
        return new TileVineSprout();
    }

    @Override
    public boolean hasTileEntity(IBlockState state) {return true;}
}
