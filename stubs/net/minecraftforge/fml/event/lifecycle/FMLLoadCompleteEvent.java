// Stand-in for Forge's FMLLoadCompleteEvent: only what this mod calls, with plain behaviour.
package net.minecraftforge.fml.event.lifecycle;

public class FMLLoadCompleteEvent extends ParallelDispatchEvent {}
