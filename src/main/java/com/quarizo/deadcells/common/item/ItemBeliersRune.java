/*
 * A worn charm that turns sneaking in mid-air into a forced plunge, and turns the landing into an
 * area effect. Each worn tick, onWornTick reads and writes two keys, "falling" and "fallDistance",
 * in the stack's NBT compound from ItemBase.getCompound, so the state lasts from tick to tick.
 * While the dive lasts, the player's own field_70143_R is moved into the stored total. On the tick
 * that ends the dive, that total is written to nearby EntityLiving instances and a sound plays.
 * Whenever func_70093_af() is false, the stored state is discarded.
 */
package com.quarizo.deadcells.common.item;

import baubles.api.BaubleType;
import baubles.api.IBauble;

import com.quarizo.deadcells.DeadCells;
import com.quarizo.deadcells.common.item.base.ItemBase;
import com.quarizo.deadcells.common.registry.ModSounds;

import java.util.List;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

public class ItemBeliersRune extends ItemBase implements IBauble {
    public ItemBeliersRune(String registryName) {
        super(registryName);
        setCreativeTab(DeadCells.DEAD_CELLS_TAB);
        func_77625_d(1);
    }

    @Override
    public BaubleType getBaubleType(ItemStack itemstack) {
        return BaubleType.CHARM;
    }

    @Override
    public void onWornTick(ItemStack itemstack, EntityLivingBase player) {
        if (player.func_70093_af()) {
            // The dive ends once field_70122_E is set or field_70181_x is no longer negative;
            // otherwise the else branch keeps the dive going.
            if (player.field_70122_E || player.field_70181_x >= 0) {
                NBTTagCompound compound = getCompound(itemstack);
                if (compound.func_74767_n("falling")) {
                    float fallingDistance = compound.func_74760_g("fallDistance");
                    // A dive that never added any field_70143_R skips the area effect and the
                    // sound, but the keys below are still reset.
                    if (fallingDistance > 0) {
                        // The box reaches 2 blocks each way on every axis from the player's
                        // position, a 4x4x4 region.
                        List<EntityLiving> entities = player.func_130014_f_().func_72872_a(EntityLiving.class, new AxisAlignedBB(player.field_70165_t - 2, player.field_70163_u - 2, player.field_70161_v - 2, player.field_70165_t + 2, player.field_70163_u + 2, player.field_70161_v + 2));
                        for (EntityLiving e : entities) {
                            e.field_70143_R = fallingDistance;
                        }
                        BlockPos pos = player.func_180425_c();
                        player.func_130014_f_().func_184148_a(null, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), ModSounds.LAND, SoundCategory.PLAYERS, 100, 1);
                    }
                    compound.func_74757_a("falling", false);
                    compound.func_74776_a("fallDistance", 0);
                }
            } else {
                // This runs on every airborne tick, so field_70181_x stays at -3 for the whole
                // dive.
                player.field_70181_x = -3;
                NBTTagCompound compound = getCompound(itemstack);
                // The flag is still false only on the first tick of a dive, so JUMP_DOWN plays
                // once per dive.
                if (!compound.func_74767_n("falling")) {
                    BlockPos pos = player.func_180425_c();
                    player.func_130014_f_().func_184148_a(null, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), ModSounds.JUMP_DOWN, SoundCategory.PLAYERS, 100, 1);
                }
                compound.func_74757_a("falling", true);
                // This tick's field_70143_R is added to the stored total and then zeroed on the
                // player; values of 1.5, 3 and 3 over three ticks store 7.5.
                compound.func_74776_a("fallDistance", compound.func_74760_g("fallDistance") + player.field_70143_R);
                player.field_70143_R = 0;
            }
        }else{
            NBTTagCompound compound = getCompound(itemstack);
            compound.func_74757_a("falling", false);
            compound.func_74776_a("fallDistance", 0);
        }
    }

    @Override
    public void onEquipped(ItemStack itemstack, EntityLivingBase player) {
        NBTTagCompound compound = getCompound(itemstack);
        // Only the stored distance is cleared here; the "falling" flag keeps whatever value the
        // stack holds.
        compound.func_74776_a("fallDistance", 0);
    }

}
