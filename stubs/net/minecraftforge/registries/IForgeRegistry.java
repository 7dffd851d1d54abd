// Stand-in for Forge's IForgeRegistry (1.12.2): where a registry event's entries go.
package net.minecraftforge.registries;

public interface IForgeRegistry<V> {
    @SuppressWarnings("unchecked")
    void registerAll(V... values);
}
