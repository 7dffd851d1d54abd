/*
 * One item whose damage value selects a constant of an ISubItem enum. The constants are captured
 * once in the constructor. The stack-to-type lookup, the creative listing and the model variants
 * all use the constant's ordinal as the damage value and getSimpleName for the text.
 */
package com.quarizo.deadcells.common.item.base;

import com.quarizo.deadcells.DeadCells;
import com.quarizo.deadcells.client.IModelProvider;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.MathHelper;

public class ItemEnum<T extends Enum<T> & ISubItem> extends Item implements IModelProvider {
    private final T[] types;

    public ItemEnum(Class<T> enumClass){
        func_77627_a(true);
        func_77637_a(DeadCells.DEAD_CELLS_TAB);
        types=enumClass.getEnumConstants();
    }

    @Override
    public String func_77667_c(ItemStack stack) {
        // Appends "." and the subtype's simple name to the base unlocalized name.
        return super.func_77667_c(stack)+"."+getItemType(stack).getSimpleName();
    }

    @Override
    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
        // Stacks are added only for a tab this item is shown in.
        if (!func_194125_a(tab)) {
            return;
        }
        for (T type : types) {
            items.add(new ItemStack(this, 1, type.ordinal()));
        }
    }

    public T getItemType(ItemStack stack) {
        // Out-of-range damage is clamped instead of failing: with three constants, damage 7
        // selects index 2 and damage -1 selects index 0.
        return types[MathHelper.func_76125_a(stack.func_77952_i(), 0, types.length - 1)];
    }

    public T[] getTypes() {
        return types;
    }

    @Override
    public void gatherVariants(Int2ObjectMap<String> variants) {
        for (T type : types) {
            // The keys match the ordinals that func_150895_a uses as damage, so each listed stack
            // has a variant "type=<simple name>".
            variants.put(type.ordinal(), "type=" + type.getSimpleName());
        }
    }
}
