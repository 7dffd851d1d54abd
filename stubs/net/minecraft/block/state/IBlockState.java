// Stand-in for Minecraft's IBlockState (1.12.2): a block with a value for each of its properties.
package net.minecraft.block.state;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;

public interface IBlockState {
    Block func_177230_c();

    <T> IBlockState func_177226_a(IProperty<T> property, T value);

    <T> T func_177229_b(IProperty<T> property);
}
