// Stand-in for Forge's FMLClientSetupEvent: only what this mod calls, with plain behaviour.
package net.minecraftforge.fml.event.lifecycle;

public class FMLClientSetupEvent extends ParallelDispatchEvent {}
