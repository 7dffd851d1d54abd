/*
 * Grows a column of ModBlocks.VINE_STALK above the tile, one block per tick, and removes it from
 * the top down once the ticksLeft countdown runs out. growStalks starts a cycle, func_73660_a
 * advances growth, shrinking and the countdown each tick, and the state round-trips through NBT
 * for TileBase syncing.
 */
package com.quarizo.deadcells.common.tile;

import com.quarizo.deadcells.common.registry.ModBlocks;
import com.quarizo.deadcells.common.registry.ModSounds;

import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ITickable;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;

public class TileVineSprout extends TileBase implements ITickable {
    private int ticksLeft = 0;
    private boolean shrinking = false;
    private boolean growing = false;
    private int grownStalks = 0;
    private int maxStalks = 100;
    /**
     * Ignored while growing or while ticksLeft is above zero; since ticksLeft is zero during
     * shrinking, a call then restarts growth from the current grownStalks.
     */
    public void growStalks() {
        if(!growing) {
            if(ticksLeft > 0) return;
        } else
            return;
        func_145831_w().func_184148_a(null, field_174879_c.func_177958_n(), field_174879_c.func_177956_o(), field_174879_c.func_177952_p(), ModSounds.RUNE_GROW, SoundCategory.PLAYERS, 100F, 1F);
        growing = true;
        shrinking = false;
        ticksLeft = 2400; //2 minutes max
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        compound.func_74757_a("shrinking", shrinking);
        compound.func_74757_a("growing", growing);
        compound.func_74768_a("ticksLeft", ticksLeft);
        compound.func_74768_a("grownStalks", grownStalks);
        return super.func_189515_b(compound);
    }

    @Override
    public void func_145839_a(NBTTagCompound compound) {
        shrinking = compound.func_74767_n("shrinking");
        growing = compound.func_74767_n("growing");
        ticksLeft = compound.func_74762_e("ticksLeft");
        grownStalks = compound.func_74762_e("grownStalks");
        super.func_145839_a(compound);
    }

    @Override
    public void func_73660_a() {
        if (growing) {
            if(grownStalks >= maxStalks) {
                growing = false;
            }
            // Each stalk sits one above the last: with grownStalks 0 the first lands at offset 1.
            BlockPos placePos = func_174877_v().func_177982_a(0, grownStalks+1, 0);
            if (growing && func_145831_w().func_180495_p(placePos).func_177230_c() == Blocks.field_150350_a) {
                func_145831_w().func_175656_a(placePos, ModBlocks.VINE_STALK.func_176223_P());
                grownStalks++;
            } else {
                growing = false;
            }
        }
        // Checked before the decrement below, so a countdown of 1 starts shrinking next tick; a
        // fresh tile, at 0, starts shrinking on its first tick.
        if (ticksLeft <= 0 && !shrinking) {
           shrinking = true;
        }

        if (shrinking) {
            // Removes the top stalk at offset grownStalks: after three stalks, offsets 3, 2, 1.
            BlockPos stalkPos = func_174877_v().func_177982_a(0, grownStalks, 0);
            if (func_145831_w().func_180495_p(stalkPos).func_177230_c() == ModBlocks.VINE_STALK) {
                func_145831_w().func_175656_a(stalkPos, Blocks.field_150350_a.func_176223_P());
                grownStalks--;
            }
            // Below zero only if offset 0, the tile's own position, also held a VINE_STALK.
            if(grownStalks < 0) {
                shrinking = false;
                grownStalks = 0;
            }
        }


        if (ticksLeft > 0) {
           ticksLeft--;
        }
    }

    public void removeStalks() {
        // Leaves grownStalks and the flags unchanged.
        for(int y = grownStalks; y > -1; y--) {
            BlockPos stalkPos = func_174877_v().func_177982_a(0, y, 0);
            if (func_145831_w().func_180495_p(stalkPos).func_177230_c() == ModBlocks.VINE_STALK) {
                func_145831_w().func_175656_a(stalkPos, Blocks.field_150350_a.func_176223_P());
            }
        }
    }
}
