// Stand-in for Forge's ModelRegistryEvent (1.12.2): the client's time to bind models.
package net.minecraftforge.client.event;

public class ModelRegistryEvent {
}
