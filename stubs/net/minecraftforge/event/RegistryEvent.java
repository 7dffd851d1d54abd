// Stand-in for Forge's RegistryEvent (1.12.2): the event that asks mods to fill one registry.
package net.minecraftforge.event;

import net.minecraftforge.registries.IForgeRegistry;

public class RegistryEvent<T> {
    public static class Register<T> extends RegistryEvent<T> {
        private final Class<T> type;
        private final IForgeRegistry<T> registry;

        public Register(Class<T> type, IForgeRegistry<T> registry) {
            this.type = type;
            this.registry = registry;
        }

        /** The type of the registry's entries: a subscriber gets the event of its own type only. */
        public Class<T> getType() {
            return type;
        }

        public IForgeRegistry<T> getRegistry() {
            return registry;
        }
    }
}
