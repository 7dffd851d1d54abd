/*
 * Item form of a BlockEnum whose damage value indexes the block's types. The item's name ends with
 * the type's func_176610_l() string, and damage passes straight through as metadata.
 */
package com.quarizo.deadcells.common.item.blocks;

import com.quarizo.deadcells.common.block.base.BlockEnum;

import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.math.MathHelper;

public class ItemBlockEnum<E extends Enum<E> & IStringSerializable> extends ItemBlock {
    public ItemBlockEnum(BlockEnum<E> block) {
        super(block);
        // A block with a single type keeps one item form, so func_77627_a(true) is set only when
        // there is more than one type.
        if (block.getTypes().length > 1) {
            func_77627_a(true);
        }
    }

    public BlockEnum<E> getBlock() {
        return (BlockEnum<E>) super.func_179223_d();
    }

    @Override
    public String func_77667_c(ItemStack stack) {
        // Damage is clamped into the type array, so any damage past the last index reuses the last
        // type. The type string is appended with no separator.
        return getBlock().func_149739_a() + getBlock().getTypes()[MathHelper.func_76125_a(stack.func_77952_i(), 0, getBlock().getTypes().length - 1)].func_176610_l();
    }

    @Override
    public int func_77647_b(int damage) {
        return damage;
    }

    @Override
    public Block func_179223_d() {
        return getBlock();
    }
}
