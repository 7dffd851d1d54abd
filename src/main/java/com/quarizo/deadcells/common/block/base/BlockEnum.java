/*
 * Block whose states are the constants of an enum, with each constant's ordinal serving as its
 * metadata. The constructor builds the enum property and then a second state container that holds
 * it. func_176194_O returns that container in place of the empty one the superclass made. Metadata
 * maps to and from ordinals, each constant gets its own creative stack, and gatherVariants names
 * one model variant per ordinal.
 */
package com.quarizo.deadcells.common.block.base;

import com.quarizo.deadcells.client.IModelProvider;
import com.quarizo.deadcells.common.item.blocks.ItemBlockEnum;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.NonNullList;

public class BlockEnum<E extends Enum<E> & IStringSerializable> extends Block implements IDCBlock, IModelProvider {

    private final E[] types;
    private final PropertyEnum<E> property;
    private final BlockStateContainer realStateContainer;

    public BlockEnum(Material material, Class<E> enumClass, String propName) {
        super(material);
        types = enumClass.getEnumConstants();
        this.property = PropertyEnum.func_177709_a(propName, enumClass);
        // Must run after property is assigned, because createStateContainer adds this.property;
        // the default state is then taken from this container.
        this.realStateContainer = this.createStateContainer();
        func_180632_j(this.func_176194_O().func_177621_b());
    }

    public BlockEnum(Material material, Class<E> enumClass) {
        this(material, enumClass, "type");
    }

    // Called from the super constructor before the property exists; the real container is built afterwards
    protected final BlockStateContainer func_180661_e() {
        return new BlockStateContainer.Builder(this).build();
    }

    public final BlockStateContainer func_176194_O() {
        return this.realStateContainer;
    }

    public IBlockState func_176203_a(int meta) {
        // meta indexes types directly, so it must lie in 0..types.length-1; func_176201_c inverts
        // it, e.g. meta 2 gives types[2], whose ordinal is 2.
        return this.func_176223_P().func_177226_a(this.property, this.types[meta]);
    }

    public int func_176201_c(IBlockState state) {
        return state.func_177229_b(this.property).ordinal();
    }

    public int func_180651_a(IBlockState state) {
        return this.func_176201_c(state);
    }

    public void func_149666_a(CreativeTabs tab, NonNullList<ItemStack> subBlocks) {
        for(E type : this.types) {
            subBlocks.add(new ItemStack(this, 1, type.ordinal()));
        }

    }

    protected BlockStateContainer createStateContainer() {
        return new BlockStateContainer.Builder(this).add(this.property).build();
    }

    public ItemBlock getItem() {
        return new ItemBlockEnum<>(this);
    }

    public E[] getTypes() {return types;}
    public PropertyEnum<E> getProperty() {return property;}
    public BlockStateContainer getRealStateContainer() {return realStateContainer;}

    @Override
    public void gatherVariants(Int2ObjectMap<String> variants) {
        for (E type : this.types) {
            // Replaces the interface's single 0 to inventory entry with one entry per constant,
            // keyed by ordinal, with the property's func_177701_a string and the constant's
            // func_176610_l string joined by '='.
            variants.put(type.ordinal(), this.property.func_177701_a() + "=" + type.func_176610_l());
        }
    }
}
