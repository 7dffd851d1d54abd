// Stand-in for Minecraft's BlockStateContainer (1.12.2): a block's properties and the states they make.
package net.minecraft.block.state;

import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;

public class BlockStateContainer {
    private final IBlockState baseState;

    /**
     * Only one state is built, holding each property's first allowed value; Minecraft's container
     * builds every combination of values up front.
     */
    public BlockStateContainer(Block block, IProperty<?>... properties) {
        ImmutableMap.Builder<IProperty<?>, Object> values = ImmutableMap.builder();
        for (IProperty<?> property : properties) {
            values.put(property, property.getAllowedValues().iterator().next());
        }
        baseState = new StateImplementation(block, values.build());
    }

    public IBlockState func_177621_b() {
        return baseState;
    }

    public static class Builder {
        private final Block block;
        private final List<IProperty<?>> properties = new ArrayList<>();

        public Builder(Block block) {
            this.block = block;
        }

        public Builder add(IProperty<?>... added) {
            properties.addAll(Arrays.asList(added));
            return this;
        }

        public BlockStateContainer build() {
            return new BlockStateContainer(block, properties.toArray(new IProperty<?>[0]));
        }
    }

    static class StateImplementation implements IBlockState {
        private final Block block;
        private final ImmutableMap<IProperty<?>, Object> values;

        StateImplementation(Block block, ImmutableMap<IProperty<?>, Object> values) {
            this.block = block;
            this.values = values;
        }

        @Override
        public Block func_177230_c() {
            return block;
        }

        @Override
        public <T> IBlockState func_177226_a(IProperty<T> property, T value) {
            if (!values.containsKey(property) || !property.getAllowedValues().contains(value)) {
                throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + block.getRegistryName());
            }
            // A new state object is made on every change, whereas Minecraft returns the prebuilt
            // state for that combination, so equal states here are not the same object.
            Map<IProperty<?>, Object> changed = new HashMap<>(values);
            changed.put(property, value);
            return new StateImplementation(block, ImmutableMap.copyOf(changed));
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T> T func_177229_b(IProperty<T> property) {
            if (!values.containsKey(property)) {
                throw new IllegalArgumentException("Cannot get property " + property + " of " + block.getRegistryName());
            }
            return (T) values.get(property);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof StateImplementation && ((StateImplementation) other).block == block && ((StateImplementation) other).values.equals(values);
        }

        @Override
        public int hashCode() {
            return 31 * block.hashCode() + values.hashCode();
        }
    }
}
