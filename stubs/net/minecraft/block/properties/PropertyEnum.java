// Stand-in for Minecraft's PropertyEnum (1.12.2): a property whose values are an enum's constants.
package net.minecraft.block.properties;

import java.util.Arrays;
import java.util.Collection;

import net.minecraft.util.IStringSerializable;

public class PropertyEnum<T extends Enum<T> & IStringSerializable> implements IProperty<T> {
    private final String name;
    private final Collection<T> values;

    protected PropertyEnum(String name, Class<T> valueClass) {
        this.name = name;
        this.values = Arrays.asList(valueClass.getEnumConstants());
    }

    public static <T extends Enum<T> & IStringSerializable> PropertyEnum<T> func_177709_a(String name, Class<T> valueClass) {
        return new PropertyEnum<>(name, valueClass);
    }

    @Override
    public String func_177701_a() {
        return name;
    }

    @Override
    public Collection<T> getAllowedValues() {
        return values;
    }

    @Override
    public String toString() {
        // Minecraft's property toString also names the value class and allowed values, not just
        // the name.
        return name;
    }
}
