// Stand-in for Forge's FMLPostInitializationEvent (1.12.2): the post-initialization stage of loading.
package net.minecraftforge.fml.common.event;

public class FMLPostInitializationEvent {
}
