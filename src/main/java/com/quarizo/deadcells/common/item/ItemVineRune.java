/*
 * A charm that converts blocks when used and grows vine sprouts around the wearer. Using it on a
 * block of either of two vanilla kinds replaces that block with the VINE_SPROUT default state.
 * Each worn tick scans a box around the wearer and calls growStalks on the TileVineSprout of every
 * VINE_SPROUT block it finds. Growth therefore goes on for as long as the charm is worn and
 * sprouts are in range.
 */
package com.quarizo.deadcells.common.item;

import baubles.api.BaubleType;
import baubles.api.IBauble;

import com.quarizo.deadcells.DeadCells;
import com.quarizo.deadcells.common.item.base.ItemBase;
import com.quarizo.deadcells.common.registry.ModBlocks;
import com.quarizo.deadcells.common.tile.TileVineSprout;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemVineRune extends ItemBase implements IBauble {

    public ItemVineRune(String registry_name) {
        super(registry_name);
        setCreativeTab(DeadCells.DEAD_CELLS_TAB);
        func_77625_d(1);
    }

    @Override
    public BaubleType getBaubleType(ItemStack itemstack) {
        return BaubleType.CHARM;
    }

    @Override
    public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        // The result of super.func_180614_a is returned whether or not the block was replaced.
        if (worldIn.func_180495_p(pos).func_177230_c() == Blocks.field_150346_d || worldIn.func_180495_p(pos).func_177230_c() == Blocks.field_150349_c)
            worldIn.func_175656_a(pos, ModBlocks.VINE_SPROUT.func_176223_P());
        return super.func_180614_a(player, worldIn, pos, hand, facing, hitX, hitY, hitZ);
    }

    @Override
    public void onWornTick(ItemStack itemstack, EntityLivingBase player) {
        int range = 5;
        // Offsets run from -5 to 4 on x and z and from -2 to 2 on y, so 10 x 10 x 5 = 500
        // positions are checked each tick.
        for (int x = -range; x < range; x++) {
            for (int z = -range; z < range; z++) {
                for (int y = -2; y < 3; y++) {
                    BlockPos pos = player.func_180425_c().func_177982_a(x, y, z);
                    if (player.func_130014_f_().func_180495_p(pos).func_177230_c() == ModBlocks.VINE_SPROUT) {
                        // The cast relies on every VINE_SPROUT block carrying a TileVineSprout
                        // tile entity.
                        TileVineSprout vineSprout = (TileVineSprout) player.func_130014_f_().func_175625_s(pos);
                        assert vineSprout != null;
                        vineSprout.growStalks();
                    }
                }
            }
        }
    }
}
