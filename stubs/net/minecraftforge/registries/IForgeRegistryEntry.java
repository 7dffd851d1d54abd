// Stand-in for Forge's IForgeRegistryEntry (1.12.2): a named entry of a registry.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Loader;

public interface IForgeRegistryEntry<V> {
    class Impl<V> implements IForgeRegistryEntry<V> {
        private ResourceLocation registryName;

        // A name without a namespace takes the id of the mod being loaded.
        public final V setRegistryName(String name) {
            return setRegistryName(name.contains(":") ? new ResourceLocation(name) : new ResourceLocation(Loader.activeModId, name));
        }

        @SuppressWarnings("unchecked")
        public final V setRegistryName(ResourceLocation name) {
            registryName = name;
            return (V) this;
        }

        public final ResourceLocation getRegistryName() {
            return registryName;
        }
    }
}
