// Stand-in for Minecraft's NetworkManager (1.12.2): a connection; only its type is used here.
package net.minecraft.network;

public class NetworkManager {
}
