// Stand-in for Minecraft's SoundEvents (1.12.2): one vanilla sound.
package net.minecraft.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class SoundEvents {
    public static final SoundEvent field_187674_a = new SoundEvent(new ResourceLocation("ambient.cave")).setRegistryName("minecraft:ambient.cave");
}
