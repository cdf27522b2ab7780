// Stand-in for Minecraft's ModelManager: only what this mod calls, with plain behaviour.
package net.minecraft.client.resources.model;

public class ModelManager {
}
