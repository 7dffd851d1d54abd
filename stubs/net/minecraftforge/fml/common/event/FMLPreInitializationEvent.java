// Stand-in for Forge's FMLPreInitializationEvent (1.12.2): the pre-initialization stage of loading.
package net.minecraftforge.fml.common.event;

public class FMLPreInitializationEvent {
}
