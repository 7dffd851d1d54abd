/*
 * Common base for the mod's items. The constructor derives both of the item's names from one
 * string, and getCompound gives callers the stack's NBT compound, creating it on first use.
 */
package com.quarizo.deadcells.common.item.base;

import com.quarizo.deadcells.client.IModelProvider;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class ItemBase extends Item implements IModelProvider {
    protected String registryName;
    public ItemBase(String registryName) {
        this.registryName=registryName;
        // For "spider_rune" the unlocalized name becomes "deadcells.spider_rune", while the
        // registry name stays "spider_rune".
        func_77655_b("deadcells."+registryName);
        setRegistryName(registryName);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
        return super.func_77659_a(worldIn, playerIn, handIn);
    }

    @Override
    public Item func_77637_a(CreativeTabs tabs) {
        // Both creative-tab entry points go through setCreativeTab, so super is called once and
        // this item is returned, typed as ItemBase for chaining.
        return setCreativeTab(tabs);
    }

    public ItemBase setCreativeTab(CreativeTabs tab) {
        super.func_77637_a(tab);
        return this;
    }

    public static NBTTagCompound getCompound(ItemStack stack){
        // A stack with no compound gets an empty one attached first; callers such as
        // ItemBeliersRune then read and write the compound returned for that stack.
        if(!stack.func_77942_o())
            stack.func_77982_d(new NBTTagCompound());
        return stack.func_77978_p();
    }
}
