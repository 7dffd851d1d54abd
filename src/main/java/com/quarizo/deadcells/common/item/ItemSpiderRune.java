/*
 * A worn charm that sets field_70138_W from the func_70093_af() state. While field_70123_F is set
 * and func_70617_f_() is false, it either holds the player in place or lifts them along the
 * surface. field_70143_R is zeroed on every worn tick, and onUnequipped puts field_70138_W back to
 * 0.6f.
 */
package com.quarizo.deadcells.common.item;

import baubles.api.BaubleType;
import baubles.api.IBauble;

import com.quarizo.deadcells.DeadCells;
import com.quarizo.deadcells.common.item.base.ItemBase;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.MathHelper;

public class ItemSpiderRune extends ItemBase implements IBauble {
    public ItemSpiderRune(String registry_name) {
        super(registry_name);
        setCreativeTab(DeadCells.DEAD_CELLS_TAB);
        func_77625_d(1);
    }

    @Override
    public void onWornTick(ItemStack itemstack, EntityLivingBase player) {
        if (player.func_70093_af()) {
            player.field_70138_W = 0.60001f;
        } else {
            player.field_70138_W = 1;
        }
        // With func_70093_af() true the vertical motion is pinned at 0. Otherwise field_70159_w
        // and field_70179_y are clamped to ±0.15 and field_70181_x is set to 0.2, so a value of
        // 0.4 becomes 0.15.
        if (player.field_70123_F) {
            if (!player.func_70617_f_()) {
                float factor = 0.15f;
                if (player.func_70093_af()) {
                    player.field_70181_x = 0;
                } else {
                    player.field_70159_w = MathHelper.func_151237_a(player.field_70159_w, -factor, factor);
                    player.field_70181_x = 0.2;
                    player.field_70179_y = MathHelper.func_151237_a(player.field_70179_y, -factor, factor);
                    player.field_70143_R = 0;
                }
            }
        }
        player.field_70143_R = 0;
    }

    @Override
    public void onUnequipped(ItemStack itemstack, EntityLivingBase player) {
        player.field_70138_W = 0.6f;
    }

    @Override
    public BaubleType getBaubleType(ItemStack itemstack) {
        return BaubleType.CHARM;
    }
}
