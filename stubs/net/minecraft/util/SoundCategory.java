// Stand-in for Minecraft's SoundCategory (1.12.2).
package net.minecraft.util;

public enum SoundCategory {
    PLAYERS
}
