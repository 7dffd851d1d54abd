// Stand-in for Minecraft's SoundType (1.12.2): the sounds a block makes.
package net.minecraft.block;

public class SoundType {
    public static final SoundType field_185850_c = new SoundType();
}
