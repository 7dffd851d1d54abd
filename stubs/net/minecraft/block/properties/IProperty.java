// Stand-in for Minecraft's IProperty (1.12.2): a property of a block state and its values.
package net.minecraft.block.properties;

import java.util.Collection;

public interface IProperty<T> {
    String func_177701_a();

    Collection<T> getAllowedValues();
}
