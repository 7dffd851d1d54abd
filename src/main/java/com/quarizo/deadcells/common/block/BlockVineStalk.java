/*
 * Thin, unbreakable, climbable stalk block that drops no items. It returns the same narrow box for
 * every state, isLadder answers true for every entity, and func_180634_a shifts an entity 0.2
 * along y while the stalk repeats three blocks above or below it.
 */
package com.quarizo.deadcells.common.block;

import com.quarizo.deadcells.common.block.base.BlockBase;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockVineStalk extends BlockBase  {

    /**
     * Spans 0.4 to 0.6 on x and z over the full height, a column one fifth of a block wide centred
     * in the cell.
     */
    protected static final AxisAlignedBB STALK_AABB = new AxisAlignedBB(0.4F, 0.0D, 0.4F, 0.6F, 1.0D, 0.6F);

    public BlockVineStalk(String registryName) {
        super(Material.field_151585_k, registryName);
        this.func_149711_c(100F); // Makes the block harder than any other "normal" plant

        func_149722_s(); // makes the block unbreakable
    }

    @Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source,  BlockPos pos)
    {
        return STALK_AABB;
    }

    @Override
    public void func_180634_a(World worldIn, BlockPos pos, IBlockState state, Entity entityIn)
    {
        // An entity with either field_70122_E or field_70124_G set is not moved.
        if(entityIn.field_70122_E || entityIn.field_70124_G)
            return;
        double speed = 0.2D;

        // Moves climbing entities along the stalk while it continues three blocks ahead
        if (entityIn.field_70181_x >= 0.1D) {
            // Example: field_70181_x of 0.15 and y of 64.7 floors to 64, so the block at y 67 is
            // checked; if it is this stalk, 64.9 goes to func_70107_b. Values strictly between
            // -0.1 and 0.1 move nothing.
            Block top = entityIn.field_70170_p.func_180495_p(new BlockPos(MathHelper.func_76128_c(entityIn.field_70165_t), MathHelper.func_76128_c(entityIn.field_70163_u) + 3, MathHelper.func_76128_c(entityIn.field_70161_v))).func_177230_c();
            if (top == this) {
                entityIn.func_70107_b(entityIn.field_70165_t, entityIn.field_70163_u + speed, entityIn.field_70161_v);
            }
        } else if (entityIn.field_70181_x <= -0.1D) {
            // Mirror case: with field_70181_x at or below -0.1 the block three below is checked
            // and y drops by 0.2.
            Block bottom = entityIn.field_70170_p.func_180495_p(new BlockPos(MathHelper.func_76128_c(entityIn.field_70165_t), MathHelper.func_76128_c(entityIn.field_70163_u) - 3, MathHelper.func_76128_c(entityIn.field_70161_v))).func_177230_c();
            if (bottom == null || bottom == this) {
                entityIn.func_70107_b(entityIn.field_70165_t, entityIn.field_70163_u - speed, entityIn.field_70161_v);
            }
        }
    }

    public boolean func_149662_c(IBlockState state) {
        return false;
    }

    @Override
    public boolean func_149686_d(IBlockState state)
    {
        return false;
    }

    @Override
    public boolean isLadder(IBlockState state, IBlockAccess world, BlockPos pos, EntityLivingBase entity)
    {
        return true;
    }

    /**
     * Both drop counts are 0, so no items drop at any fortune level.
     */
    @Override
    public int func_149745_a(Random random) {return 0;}

    @Override
    public int quantityDropped(IBlockState state, int fortune, Random random) {return 0;}
}
